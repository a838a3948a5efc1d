<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.trimAuditTrailForm}"/>
<html><head><base href="${pageContext.request.contextPath}/"/><title>Monitors</title></head><body>
<h1>Choose the monitor whose records are trimmed</h1>
<form method="post" action="trimChooseMonitor.do">
<input type="hidden" name="chooseMonitors" value="1"/>
<c:forEach var="m" items="${f.list}">
  <label><input type="radio" name="selectedMonitor" value="${m.monitorUID}" ${m.monitorUID == f.selectedMonitor ? 'checked' : ''}/> <c:out value="${m.monitorName}"/></label><br/>
</c:forEach>
<input type="submit" value="OK"/>
</form>
<p><a href="trimBrowseMonitors.do?hide=${!sessionScope.globalPrefs.trimHideDeletedMonitors}">Show or hide deleted monitors</a></p>
</body></html>
