<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.btb.admin.gui.forms.ConfigurePDForm,com.ibm.btb.admin.server.valueobjs.PDConfigVO,com.ibm.btb.admin.server.session.*,javax.naming.InitialContext,javax.rmi.PortableRemoteObject" %>
<%
  ConfigurePDForm form = (ConfigurePDForm) session.getAttribute("configurePDForm");
  if (form == null || form.getPDVO() == null) {
      adminTool tool = ((adminToolHome) PortableRemoteObject.narrow(
          new InitialContext().lookup("java:comp/env/ejb/adminToolHome"), adminToolHome.class)).create();
      PDConfigVO vo = tool.getPDConfigVO();
      form = new ConfigurePDForm();
      form.setPDVO(vo);
      form.setuser(vo.getuser());
      form.setPDMgmtSrvHost(vo.getPDMgmtSrvHost());
      form.setPDMgmtSrvPort(vo.getPDMgmtSrvPort());
      form.setPDAuthSrvHost(vo.getPDAuthSrvHost());
      form.setPDAuthSrvPort(vo.getPDAuthSrvPort());
      session.setAttribute("configurePDForm", form);
  }
%>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.configurePDForm}"/>
<html><head><base href="${pageContext.request.contextPath}/"/><title>Directory service</title></head><body>
<h1>Directory and authorization service</h1>
<c:if test="${param.saved == 'true'}"><p id="saved">The configuration is saved.</p></c:if>
<form method="post" action="savePDPanel.do">
<p>Administrator: <input type="text" name="user" value="<c:out value='${f.user}'/>"/>
   Password: <input type="password" name="secMasterPW"/></p>
<p>Management server host: <input type="text" name="PDMgmtSrvHost" value="<c:out value='${f.PDMgmtSrvHost}'/>"/>
   port: <input type="text" name="PDMgmtSrvPort" value="<c:out value='${f.PDMgmtSrvPort}'/>"/></p>
<p>Authorization server host: <input type="text" name="PDAuthSrvHost" value="<c:out value='${f.PDAuthSrvHost}'/>"/>
   port: <input type="text" name="PDAuthSrvPort" value="<c:out value='${f.PDAuthSrvPort}'/>"/></p>
<p>Configuration file: <c:out value="${f.PDVO.configURL}"/></p>
<input type="submit" value="Save"/>
</form>
<p><a href="index.jsp">Main page</a></p>
</body></html>
