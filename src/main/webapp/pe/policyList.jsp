<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.policyListForm}"/>
<html><head><title>Privacy policies</title></head><body>
<h1>Privacy policies</h1>
<form method="post" action="pePolicyChoice.do">
<table border="1">
<tr><th></th><th>Name</th><th>Version</th><th>State</th><th>Description</th></tr>
<c:forEach var="p" items="${f.policyList}" varStatus="s">
<tr><td><input type="radio" name="policyIndex" value="${s.index}" ${s.index == f.policyIndex ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${p.name}"/></td><td><c:out value="${p.version}"/></td>
  <td class="state">${p.state == 0 ? 'DRAFT' : p.state == 1 ? 'PUBLISHED' : p.state == 2 ? 'DEPLOYED' : 'ARCHIVED'}</td>
  <td><c:out value="${p.description}"/></td></tr>
</c:forEach>
</table>
<p>
  <button type="submit">Edit</button>
  <button type="submit" formaction="pePolicyLikeChoice.do">Create like</button>
  <button type="submit" formaction="pePolicyConfirmDelete.do">Delete</button>
  <button type="submit" formaction="pePolicyList.do?openWindow=true">Summary</button>
  <button type="submit" formaction="peExportChoice.do">Export</button>
</p>
</form>
<c:if test="${sessionScope.policySummaryChoice != null}"><p><a href="pePolicySummary.do">Show the summary</a></p></c:if>
<p><a href="peNewPolicy.do">New policy</a> | <a href="peImportDialog.do">Import a P3P file</a> |
<a href="pePolicyList.do?archivePolicy=${sessionScope.archivePolicy == 'hide' ? 'show' : 'hide'}">${sessionScope.archivePolicy == 'hide' ? 'Show' : 'Hide'} archived policies</a> |
<a href="index.jsp">Main page</a></p>
</body></html>
