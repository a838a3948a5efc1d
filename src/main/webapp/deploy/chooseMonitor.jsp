<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>Choose a monitor</title></head><body>
<h1>Choose the monitor of the storage location</h1>
<form method="post" action="controlOptFilterAssignSloc.do?button=MONITOR_NEXT">
<c:forEach var="m" items="${monitorListFormBean.monitorList}" varStatus="s">
  <label><input type="radio" name="selectedMonitorIndex" value="${s.index}" ${s.index == monitorListFormBean.selectedMonitorIndex ? 'checked' : ''}/> <c:out value="${m.monitorInfo4Server.name}"/></label><br/>
</c:forEach>
<input type="submit" value="Next"/>
</form>
<form method="post" action="controlOptFilterAssignSloc.do?button=CANCEL"><input type="submit" value="Cancel"/></form>
</body></html>
