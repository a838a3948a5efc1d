<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.purposesListForm}"/>
<html><head><title>Purposes</title></head><body>
<h1>Purposes</h1>
<form method="post" action="pePurposeChoice.do">
<table border="1">
<tr><th></th><th>Name</th><th>Description</th></tr>
<c:forEach var="x" items="${f.purposesList}" varStatus="s">
<tr><td><input type="radio" name="purposesIndex" value="${s.index}" ${s.index == f.purposesIndex ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${x.name}"/></td><td><c:out value="${x.description}"/></td></tr>
</c:forEach>
</table>
<p><button type="submit">Properties</button>
<button type="submit" formaction="pePurposeLikeChoice.do">Create like</button>
<button type="submit" formaction="pePurposeConfirmDelete.do">Delete</button></p>
</form>
<p><a href="pePurposeDialog.do">New</a> | <a href="pePolicyDialog.do">Policy</a></p>
</body></html>
