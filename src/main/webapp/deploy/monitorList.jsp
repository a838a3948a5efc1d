<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.btb.deploy.gui.utils.JSPUtils,com.ibm.btb.webapp.struts.LocaleUtils,org.apache.struts.util.MessageResources" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<% MessageResources r = (MessageResources) application.getAttribute("com.ibm.btb.deploy.gui.utils.DeployMessageResources"); %>
<html><head><title>Monitors</title></head><body>
<h1>Monitors</h1>
<form method="post" action="loadMonitorProperties.do">
<table border="1"><tr><th></th><th>Monitor</th><th>Status</th><th>Master key</th></tr>
<c:forEach var="m" items="${monitorListFormBean.monitorList}" varStatus="s">
<c:set var="status" value="${m.monitorInfo4Server.deploymentStatus}"/>
<tr><td><input type="radio" name="selectedMonitorIndex" value="${s.index}" ${s.index == monitorListFormBean.selectedMonitorIndex ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${m.monitorInfo4Server.name}"/></td>
  <td><%= r.getMessage(LocaleUtils.retrieveLocale(request), JSPUtils.lookupMonitorState(((Integer) pageContext.getAttribute("status")).intValue())) %></td>
  <td><c:out value="${m.masterKey}"/></td></tr>
</c:forEach>
</table>
<p>
  <button type="submit">Properties</button>
  <button type="submit" formaction="deleteMonitor.do">Delete</button>
  <button type="submit" formaction="loadSLocFilter.do?action=CLASSIFY_SLOC">Classify storage locations</button>
  <button type="submit" formaction="loadSLocFilter.do?action=ASSIGN_PII&amp;context=MONITOR.SLOC.ASSIGN_PII.EDIT_WIZARD">PII types of storage locations</button>
  <button type="submit" formaction="loadAuthIDRuleList.do">Auth-ID mapping rules</button>
  <button type="submit" formaction="loadPurposeMappingRuleList.do">Purpose mapping rules</button>
</p>
</form>
<p><a href="index.jsp">Main page</a></p>
</body></html>
