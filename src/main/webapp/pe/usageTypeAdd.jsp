<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.usageTypeForm}"/>
<html><head><title>Add</title></head><body>
<h1>Add a PII type to statement <c:out value="${sessionScope.selectedStmtName}"/></h1>
<p><a href="peStatementTypeAddDialog.do?showP3P=x&amp;showP3PTypes=${f.showP3PTypes ? 'false' : 'true'}">${f.showP3PTypes ? 'Hide' : 'Show'} P3P base types</a></p>
<form method="post" action="peAvailableTypeChoice.do">
<table border="1">
<c:forEach var="x" items="${f.typesList}" varStatus="s">
<tr><td><input type="radio" name="typeIndex" value="${s.index}" ${s.index == f.typeIndex ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${x.name}"/></td><td><c:out value="${x.description}"/></td></tr>
</c:forEach>
</table>
<input type="submit" value="Next"/>
</form>
<p><a href="peStatementTypesList.do">PII types</a></p>
</body></html>
