<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,javax.naming.InitialContext,javax.rmi.PortableRemoteObject,com.ibm.btb.trim.server.*,com.ibm.btb.trim.common.TrimVO,com.ibm.btb.admin.gui.actions.AdminToolUtils,com.ibm.btb.admin.gui.forms.ManageTrimRequestsForm,com.ibm.btb.webapp.struts.LocaleUtils" %>
<%
  // The request list is read fresh from the trim server each time the page shows.
  ManageTrimRequestsForm f = (ManageTrimRequestsForm) session.getAttribute("ManageTrimRequestsForm");
  if (f == null) {
      f = new ManageTrimRequestsForm();
      session.setAttribute("ManageTrimRequestsForm", f);
  }
  TrimHome home = (TrimHome) PortableRemoteObject.narrow(new InitialContext().lookup("java:comp/env/ejb/Trim"), TrimHome.class);
  f.setTrimRequestList(home.create().getTrimStatus());
  f.selectionReset(false);
  Locale locale = LocaleUtils.retrieveLocale(request);
  Locale dates = LocaleUtils.retrieveLocale4ReportDates(request);
  ArrayList list = f.getTrimRequestList();
%>
<html><head><title>Trim requests</title></head><body>
<h1>Trim requests</h1>
<form method="post" action="manageTrimDeleteCancel.do">
<table border="1"><tr><th></th><th>Request</th><th>Up to</th><th>Monitor</th><th>Status</th><th>Records</th><th>Deleted</th></tr>
<% for (int i = 0; i < list.size(); i++) { TrimVO vo = (TrimVO) list.get(i); %>
<tr><td><input type="radio" name="trimRequestKey" value="<%= vo.getTrimUID() %>" <%= vo.getTrimUID().equals(f.getTrimRequestKey()) ? "checked" : "" %>/></td>
  <td><%= vo.getTrimUID() %></td>
  <td><%= vo.getCrVo() == null ? "" : LocaleUtils.formatDateOnlyMedium(dates, vo.getCrVo().getDelUpToDate()) %></td>
  <td><%= vo.getCrVo() == null || vo.getCrVo().getMonitorName() == null ? "" : org.apache.struts.util.ResponseUtils.filter(vo.getCrVo().getMonitorName()) %></td>
  <td class="status"><%= AdminToolUtils.getTrimStatusString(vo.getTrimStatus(), locale) %></td>
  <td><%= vo.getNRecToBeDeleted() %></td><td><%= vo.getNRecDeleted() %></td></tr>
<% } %>
</table>
<p><button type="submit" name="action" value="cancel">Cancel request</button>
  <button type="submit" name="action" value="delete">Delete request</button>
  <button type="submit" formaction="selectTrimRequest.do">Continue request (unknown status)</button>
  <button type="submit" formaction="failedTrimStatus.do">Why did it fail?</button>
  <button type="submit" formaction="manageTrimRequests.do">Refresh</button></p>
</form>
<p><a href="trimAuditTrailDialog.do?clearForm=true">Trim audit trail</a> | <a href="index.jsp">Main page</a></p>
</body></html>
