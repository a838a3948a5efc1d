<%@ page contentType="text/html; charset=UTF-8" import="javax.naming.InitialContext,javax.rmi.PortableRemoteObject,com.ibm.btb.admin.server.session.*,com.ibm.btb.admin.gui.forms.ConfigurePDForm,com.ibm.btb.admin.server.valueobjs.PDConfigVO" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%
  // The panel shows the stored settings: the form keeps the adminTool's PDConfigVO, which SavePDPanelAction stores back.
  ConfigurePDForm f = (ConfigurePDForm) session.getAttribute("configurePDForm");
  if (f == null) {
      f = new ConfigurePDForm();
      session.setAttribute("configurePDForm", f);
  }
  adminToolHome home = (adminToolHome) PortableRemoteObject.narrow(new InitialContext().lookup("java:comp/env/ejb/adminToolHome"), adminToolHome.class);
  PDConfigVO vo = home.create().getPDConfigVO();
  f.setPDVO(vo);
  if (vo.getuser() != null) { f.setuser(vo.getuser()); }
  if (vo.getPDMgmtSrvHost() != null) { f.setPDMgmtSrvHost(vo.getPDMgmtSrvHost()); }
  if (vo.getPDAuthSrvHost() != null) { f.setPDAuthSrvHost(vo.getPDAuthSrvHost()); }
  if (vo.getPDMgmtSrvPort() != null) { f.setPDMgmtSrvPort(vo.getPDMgmtSrvPort()); }
  if (vo.getPDAuthSrvPort() != null) { f.setPDAuthSrvPort(vo.getPDAuthSrvPort()); }
%>
<c:set var="f" value="${sessionScope.configurePDForm}"/>
<html><head><title>Directory service connection</title></head><body>
<h1>Directory service connection</h1>
<p>Configuration file: <span id="configURL"><c:out value="${f.PDVO.configURL}"/></span></p>
<form method="post" action="savePDPanel.do">
<table>
<tr><td>Administrator user</td><td><input name="user" value="<c:out value='${f.user}'/>"/></td></tr>
<tr><td>Password</td><td><input type="password" name="secMasterPW"/></td></tr>
<tr><td>Management server host</td><td><input name="PDMgmtSrvHost" value="<c:out value='${f.PDMgmtSrvHost}'/>"/></td></tr>
<tr><td>Management server port</td><td><input name="PDMgmtSrvPort" value="<c:out value='${f.PDMgmtSrvPort}'/>"/></td></tr>
<tr><td>Authorization server host</td><td><input name="PDAuthSrvHost" value="<c:out value='${f.PDAuthSrvHost}'/>"/></td></tr>
<tr><td>Authorization server port</td><td><input name="PDAuthSrvPort" value="<c:out value='${f.PDAuthSrvPort}'/>"/></td></tr>
</table>
<p><input type="submit" value="Save"/></p>
</form>
<p><a href="index.jsp">Main page</a></p>
</body></html>
