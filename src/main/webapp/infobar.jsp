<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>Information</title></head><body>
<p>User: <span id="username"><c:out value="${infobarForm.username}"/></span> &nbsp; Time: <c:out value="${infobarForm.timestamp}"/></p>
<p><a href="index.jsp">Main page</a></p>
</body></html>
