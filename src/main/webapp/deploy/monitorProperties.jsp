<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.btb.deploy.gui.utils.JSPUtils,com.ibm.btb.webapp.struts.LocaleUtils,org.apache.struts.util.MessageResources" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.monitorFormBean}"/>
<html><head><title>Monitor properties</title></head><body>
<h1>Monitor <c:out value="${f.monitor.monitorInfo4Server.name}"/></h1>
<form method="post" action="confirmSaveMonitorProperties.do">
<p><label><input type="radio" name="hasMasterKey" value="false" ${f.hasMasterKey ? '' : 'checked'}/> No master key</label></p>
<p><label><input type="radio" name="hasMasterKey" value="true" ${f.hasMasterKey ? 'checked' : ''}/> Master key storage location:</label>
  <input type="text" name="masterKey" value="<c:out value='${f.masterKey}'/>"/>
  <button type="submit" formaction="tempSaveMonitorProperties.do">Browse...</button></p>
<c:set var="m" value="${f.monitor.monitorInfo4Server}"/>
<p>Deployment status: <select name="monitor.monitorInfo4Server.deploymentStatus">
<% MessageResources r = (MessageResources) application.getAttribute("com.ibm.btb.deploy.gui.utils.DeployMessageResources"); %>
<c:forEach var="state" begin="0" end="2"><option value="${state}" ${state == m.deploymentStatus ? 'selected' : ''}><%= r.getMessage(LocaleUtils.retrieveLocale(request), JSPUtils.lookupMonitorState(((Integer) pageContext.getAttribute("state")).intValue())) %></option></c:forEach></select></p>
<p>Polling interval: <input type="text" name="monitor.monitorInfo4Server.pollingInterval" value="${m.pollingInterval}"/></p>
<p><label><input type="checkbox" name="monitor.monitorInfo4Server.realTimeEnforcementEnabled" value="true" ${m.realTimeEnforcementEnabled ? 'checked' : ''}/> Real-time enforcement</label>
   <label><input type="checkbox" name="monitor.monitorInfo4Server.logConformanceFailures" value="true" ${m.logConformanceFailures ? 'checked' : ''}/> Log conformance failures</label>
   <label><input type="checkbox" name="monitor.monitorInfo4Server.evalRuleResultStoringFlag" value="true" ${m.evalRuleResultStoringFlag ? 'checked' : ''}/> Store evaluation rule results</label>
   <label><input type="checkbox" name="monitor.monitorInfo4Server.monitorAccessAudit" value="true" ${m.monitorAccessAudit ? 'checked' : ''}/> Audit accesses</label></p>
<input type="submit" value="Save"/>
</form>
<p><a href="listMonitor.do">Cancel</a></p>
</body></html>
