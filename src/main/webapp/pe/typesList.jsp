<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.typesListForm}"/>
<html><head><title>PII types</title></head><body>
<h1>PII types</h1>
<p><a href="peTypesList.do?showP3P=x&amp;showP3PTypes=${f.showP3PTypes ? 'false' : 'true'}">${f.showP3PTypes ? 'Hide' : 'Show'} P3P base types</a></p>
<form method="post" action="peTypeChoice.do">
<table border="1">
<tr><th></th><th>Name</th><th>Description</th></tr>
<c:forEach var="x" items="${f.typesList}" varStatus="s">
<tr><td><input type="radio" name="typesIndex" value="${s.index}" ${s.index == f.typesIndex ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${x.name}"/></td><td><c:out value="${x.description}"/></td></tr>
</c:forEach>
</table>
<p><button type="submit">Properties</button>
<button type="submit" formaction="peTypeLikeChoice.do">Create like</button>
<button type="submit" formaction="peTypeConfirmDelete.do">Delete</button></p>
</form>
<p><a href="peTypeDialog.do">New</a> | <a href="pePolicyDialog.do">Policy</a></p>
</body></html>
