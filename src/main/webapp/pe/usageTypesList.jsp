<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.usageTypesListForm}"/>
<html><head><title>Statement PII types</title></head><body>
<h1>PII types of statement <c:out value="${sessionScope.selectedStmtName}"/></h1>
<form method="post" action="peStatementTypeChoice.do">
<table border="1">
<tr><th></th><th>Name</th><th>Description</th></tr>
<c:forEach var="x" items="${f.typesList}" varStatus="s">
<tr><td><input type="radio" name="typesIndex" value="${s.index}" ${s.index == f.typesIndex ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${x.PIITypeName}"/></td><td><c:out value="${x.PIITypeDescription}"/></td></tr>
</c:forEach>
</table>
<p><button type="submit">Change</button>
<button type="submit" formaction="peStatementTypeRemoveChoice.do">Remove</button></p>
</form>
<p><a href="peStatementTypeAddDialog.do">Add</a> | <a href="peStatementDialog.do">Statement</a></p>
</body></html>
