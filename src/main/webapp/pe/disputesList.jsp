<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.disputesListForm}"/>
<html><head><title>Disputes</title></head><body>
<h1>Disputes</h1>
<form method="post" action="peDisputeChoice.do">
<table border="1">
<tr><th></th><th>Short description</th><th>Service URI</th></tr>
<c:forEach var="d" items="${f.disputesList}" varStatus="s">
<tr><td><input type="radio" name="disputesIndex" value="${s.index}" ${s.index == f.disputesIndex ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${d.shortDescription}"/></td><td><c:out value="${d.serviceURI}"/></td></tr>
</c:forEach>
</table>
<p><button type="submit">Properties</button>
<button type="submit" formaction="peDisputeLikeChoice.do">Create like</button>
<button type="submit" formaction="peDisputeDeleteChoice.do">Delete</button></p>
</form>
<p><a href="peNewDispute.do">New dispute</a> | <a href="pePolicyDialog.do">Policy</a></p>
</body></html>
