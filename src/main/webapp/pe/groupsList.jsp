<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.groupsListForm}"/>
<html><head><title>Groups</title></head><body>
<h1>Groups</h1>
<form method="post" action="peGroupChoice.do">
<table border="1">
<tr><th></th><th>Name</th><th>Description</th></tr>
<c:forEach var="x" items="${f.groupsList}" varStatus="s">
<tr><td><input type="radio" name="groupsIndex" value="${s.index}" ${s.index == f.groupsIndex ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${x.name}"/></td><td><c:out value="${x.description}"/></td></tr>
</c:forEach>
</table>
<p><button type="submit">Properties</button>
<button type="submit" formaction="peGroupLikeChoice.do">Create like</button>
<button type="submit" formaction="peGroupConfirmDelete.do">Delete</button></p>
</form>
<p><a href="peGroupDialog.do">New</a> | <a href="pePolicyDialog.do">Policy</a></p>
</body></html>
