<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.trimAuditTrailForm}"/>
<html><head><base href="${pageContext.request.contextPath}/"/><title>Trim the audit trail</title></head><body>
<h1>Trim the audit trail</h1>
<form method="post" action="trimDeleteConfirmation.do">
<p>Delete records up to and including year <input type="text" name="year" size="4" value="${f.year}"/>
   month (0-11) <input type="text" name="month" size="2" value="${f.month}"/>
   day <input type="text" name="day" size="2" value="${f.day}"/></p>
<p><label><input type="radio" name="chooseMonitors" value="2" ${f.chooseMonitors != '1' ? 'checked' : ''}/> All monitors</label>
   <label><input type="radio" name="chooseMonitors" value="1" ${f.chooseMonitors == '1' ? 'checked' : ''}/> Monitor</label>
   <span id="monitor"><c:out value="${f.monitorName}"/></span>
   <button type="submit" formaction="trimBrowseMonitors.do">Browse...</button></p>
<p>Monitors: <select name="deploymentStatus">
   <option value="3" ${f.deploymentStatus == 3 ? 'selected' : ''}>deployed and in test</option>
   <option value="2" ${f.deploymentStatus == 2 ? 'selected' : ''}>deployed</option>
   <option value="1" ${f.deploymentStatus == 1 ? 'selected' : ''}>in test</option></select>
   Records: <select name="submissionAccessStatus">
   <option value="0" ${f.submissionAccessStatus == 0 ? 'selected' : ''}>access and submission</option>
   <option value="2" ${f.submissionAccessStatus == 2 ? 'selected' : ''}>access</option>
   <option value="1" ${f.submissionAccessStatus == 1 ? 'selected' : ''}>submission</option></select></p>
<input type="submit" value="Next"/>
</form>
<p><a href="admin/manageTrim.jsp">Trim requests</a> <a href="index.jsp">Main page</a></p>
</body></html>
