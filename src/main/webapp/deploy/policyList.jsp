<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.ibm.btb.deploy.gui.forms.*,com.ibm.btb.deploy.gui.utils.JSPUtils,com.ibm.btb.pe.facade.p3p.PolicyLiteVO,com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO,com.ibm.btb.webapp.struts.LocaleUtils,org.apache.struts.util.MessageResources,org.apache.struts.util.ResponseUtils" %>
<%
  PolicyListFormBean f = (PolicyListFormBean) session.getAttribute("policyListFormBean");
  MessageResources r = (MessageResources) application.getAttribute("com.ibm.btb.deploy.gui.utils.DeployMessageResources");
  Locale l = LocaleUtils.retrieveLocale(request);
%>
<html><head><title>Policies</title></head><body>
<h1>Policies</h1>
<form method="post" action="listPolicy.do">
<table border="1">
<tr><th></th><th>Name</th><th>Version</th><th>State</th><th>Consent</th><th>Enforcement</th><th>Consent collection</th></tr>
<% for (int i = 0; i < f.getPolicyList().size(); i++) {
     PolicyLiteVO p = (PolicyLiteVO) f.getPolicyList().get(i);
     PolicyEnforcementFlagsVO flags = (PolicyEnforcementFlagsVO) f.getPolicyEnforcementFlags().get(i); %>
<tr><td><input type="radio" name="selectedPolicyIndex" value="<%= i %>" <%= i == f.getSelectedPolicyIndex() ? "checked" : "" %>/></td>
  <td class="name"><%= ResponseUtils.filter(p.getName()) %></td><td><%= ResponseUtils.filter(p.getVersion()) %></td>
  <td class="state"><%= r.getMessage(l, JSPUtils.lookupPolicyState(p.getState())) %></td>
  <td><%= r.getMessage(l, JSPUtils.lookupPolicyConsent(p.getConsentType())) %></td>
  <td><%= r.getMessage(l, JSPUtils.lookupPolicyEnforcementOptions(flags)) %></td>
  <td><%= r.getMessage(l, JSPUtils.lookupPolicyConsentCollection(flags)) %></td></tr>
<% } %>
</table>
<p>
  <button type="submit" formaction="disablePolicyConsentPrompt.do">Deploy</button>
  <button type="submit" formaction="confirmArchivePolicy.do">Archive</button>
  <button type="submit" formaction="loadPolicyDeploymentOptions.do">Enforcement and consent</button>
  <button type="submit" formaction="loadGroupMappingList.do">Group mapping</button>
  <button type="submit" formaction="loadPIITypeList.do?context=POLICY.PIITYPE.ASSOC_SLOC.EDIT_WIZARD">PII types and storage locations</button>
  <button type="submit" formaction="confirmUnassignAllSlocsForPolicy.do">Unassign all storage locations</button>
</p>
</form>
<p><a href="index.jsp">Main page</a></p>
</body></html>
