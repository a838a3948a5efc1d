<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.btb.webapp.struts.*,org.apache.struts.util.MessageResources" %>
<%
  ConfirmationForm f = (ConfirmationForm) session.getAttribute(request.getParameter("form") == null ? "commonConfirmationForm" : request.getParameter("form"));
  String text = f.getConfirmationMessage();
  if (text == null && f.getConfirmationKey() != null) {
      String bundle = f.getConfirmationBundle() == null ? "com.ibm.btb.deploy.gui.utils.DeployMessageResources" : f.getConfirmationBundle();
      MessageResources r = (MessageResources) application.getAttribute(bundle);
      text = r.getMessage(LocaleUtils.retrieveLocale(request), f.getConfirmationKey().getKey(), f.getConfirmationKey().getValues());
  }
  boolean own = request.getParameter("form") != null;
%>
<html><head><title>Confirmation</title></head><body>
<h1>Confirmation</h1>
<p class="confirmation"><%= org.apache.struts.util.ResponseUtils.filter(text) %></p>
<% if (own) { %>
<form method="post" action="<%= request.getContextPath() + f.getYesTargetURL() %>" style="display:inline"><input type="submit" value="Yes"/></form>
<form method="post" action="<%= request.getContextPath() + f.getNoTargetURL() %>" style="display:inline"><input type="submit" value="No"/></form>
<% } else { %>
<form method="post" action="<%= request.getContextPath() %>/closeConfirmation.do">
  <button type="submit" name="choice" value="yes">Yes</button>
  <button type="submit" name="choice" value="no">No</button>
</form>
<% } %>
</body></html>
