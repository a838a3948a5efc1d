<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.usagePurposeForm}"/>
<html><head><title>Add</title></head><body>
<h1>Add a purpose to statement <c:out value="${sessionScope.selectedStmtName}"/></h1>
<form method="post" action="peAvailablePurposeChoice.do">
<table border="1">
<c:forEach var="x" items="${f.purposesList}" varStatus="s">
<tr><td><input type="radio" name="purposeIndex" value="${s.index}" ${s.index == f.purposeIndex ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${x.name}"/></td><td><c:out value="${x.description}"/></td></tr>
</c:forEach>
</table>
<input type="submit" value="Next"/>
</form>
<p><a href="peStatementPurposesList.do">Purposes</a></p>
</body></html>
