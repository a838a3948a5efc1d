<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.btb.admin.server.config.*" %>
<%
  // The stored values (ServerConfigDB), as SaveServerPropertiesAction writes them.
  ServerConfigInterface serverConfig = ServerConfigFactory.getInstance();
  String threads = serverConfig.getProperty(ServerConfigDefines.KEY_MAX_REPORT_THREADS, "");
  String am = serverConfig.getProperty(ServerConfigDefines.KEY_AM_USERGROUP_CACHE_TIMEOUT, "");
  String pm = serverConfig.getProperty(ServerConfigDefines.KEY_PM_DEPLOYMENT_CACHE_TIMEOUT, "");
%>
<html><head><title>Server properties</title></head><body>
<h1>Server properties</h1>
<form method="post" action="saveServerProperties.do">
<table>
<tr><td>Maximum report threads</td><td><input name="maxThreads" value="<%= threads %>"/></td></tr>
<tr><td>Directory user and group cache timeout</td><td><input name="accessManagerCacheTimeout" value="<%= am %>"/></td></tr>
<tr><td>Deployment cache timeout</td><td><input name="privacyManagerCacheTimeout" value="<%= pm %>"/></td></tr>
</table>
<p><button type="submit" name="action" value="ok">OK</button> <button type="submit" name="action" value="apply">Apply</button></p>
</form>
<p><a href="index.jsp">Main page</a></p>
</body></html>
