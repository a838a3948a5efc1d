<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.usagePurposesListForm}"/>
<html><head><title>Statement Purposes</title></head><body>
<h1>Purposes of statement <c:out value="${sessionScope.selectedStmtName}"/></h1>
<form method="post" action="peStatementPurposeChoice.do">
<table border="1">
<tr><th></th><th>Name</th><th>Description</th></tr>
<c:forEach var="x" items="${f.purposesList}" varStatus="s">
<tr><td><input type="radio" name="purposesIndex" value="${s.index}" ${s.index == f.purposesIndex ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${x.purposeName}"/></td><td><c:out value="${x.purposeDescription}"/></td></tr>
</c:forEach>
</table>
<p><button type="submit">Change</button>
<button type="submit" formaction="peStatementPurposeRemoveChoice.do">Remove</button></p>
</form>
<p><a href="peStatementPurposeAddDialog.do">Add</a> | <a href="peStatementDialog.do">Statement</a></p>
</body></html>
