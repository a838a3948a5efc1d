<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.btb.admin.gui.forms.ManageTrimRequestsForm,com.ibm.btb.admin.gui.actions.AdminToolUtils,com.ibm.btb.trim.common.TrimVO,com.ibm.btb.trim.server.*,com.ibm.btb.webapp.struts.LocaleUtils,java.util.*,javax.naming.InitialContext,javax.rmi.PortableRemoteObject" %>
<%
  ManageTrimRequestsForm f = (ManageTrimRequestsForm) session.getAttribute("ManageTrimRequestsForm");
  if (f == null) {
      f = new ManageTrimRequestsForm();
      session.setAttribute("ManageTrimRequestsForm", f);
  }
  Trim trim = ((TrimHome) PortableRemoteObject.narrow(new InitialContext().lookup("java:comp/env/ejb/Trim"), TrimHome.class)).create();
  f.setTrimRequestList(trim.getTrimStatus());
  Locale l = LocaleUtils.retrieveLocale(request);
%>
<html><head><base href="${pageContext.request.contextPath}/"/><title>Trim requests</title></head><body>
<h1>Trim requests</h1>
<form method="post" action="manageTrimDeleteCancel.do">
<table border="1"><tr><th></th><th>Records</th><th>Status</th><th>Deleted</th><th>To delete</th><th>Done</th></tr>
<% for (Iterator i = f.getTrimRequestList().iterator(); i.hasNext();) { TrimVO t = (TrimVO) i.next(); %>
<tr><td><input type="radio" name="trimRequestKey" value="<%= t.getTrimUID() %>" <%= t.getTrimUID().equals(f.getTrimRequestKey()) ? "checked" : "" %>/></td>
  <td><%= t.getCrVo() == null ? "" : org.apache.struts.util.ResponseUtils.filter(String.valueOf(AdminToolUtils.getTrimAttributeList(t.getCrVo(), l, l))) %></td>
  <td class="status"><%= AdminToolUtils.getTrimStatusString(t.getTrimStatus(), l) %></td>
  <td><%= t.getNRecDeleted() %></td><td><%= t.getNRecToBeDeleted() %></td><td><%= t.getPercentComplete() %>%</td></tr>
<% } %>
</table>
<p><button type="submit" name="action" value="cancel">Cancel the request</button>
   <button type="submit" name="action" value="delete">Delete the request</button>
   <button type="submit" formaction="unknownTrimStatus.do" name="cancelRequest" value="false">Continue a request of unknown status</button>
   <button type="submit" formaction="unknownTrimStatus.do" name="cancelRequest" value="true">Cancel a request of unknown status</button></p>
</form>
<p><a href="trimAuditTrailDialog.do?clearForm=true">Trim the audit trail</a> <a href="index.jsp">Main page</a></p>
</body></html>
