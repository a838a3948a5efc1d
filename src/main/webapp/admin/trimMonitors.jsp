<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.trimAuditTrailForm}"/>
<html><head><title>Choose a monitor</title></head><body>
<h1>Choose a monitor</h1>
<form method="post" action="trimChooseMonitor.do?reset=true">
<table border="1"><tr><th></th><th>Monitor</th><th>Description</th><th>Status</th></tr>
<c:forEach var="m" items="${f.list}">
<tr><td><input type="radio" name="selectedMonitor" value="<c:out value='${m.monitorUID}'/>" ${m.monitorUID == f.selectedMonitor ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${m.monitorName}"/></td><td><c:out value="${m.description}"/></td>
  <td><c:choose><c:when test="${m.deploymentStatus == 3}">deleted</c:when><c:otherwise>${m.deploymentStatus}</c:otherwise></c:choose></td></tr>
</c:forEach>
</table>
<p><input type="submit" value="OK"/></p>
</form>
<c:if test="${empty sessionScope.noDeletedMonitors}">
<p><a href="trimBrowseMonitors.do?hide=true">Hide deleted monitors</a> | <a href="trimBrowseMonitors.do?hide=false">Show deleted monitors</a></p>
</c:if>
</body></html>
