<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>Help</title></head><body>
<h1>Help</h1>
<c:choose>
  <c:when test="${not empty param.messageKey}"><p>Message <c:out value="${param.messageKey}"/>: the message text tells what went wrong; correct the entry named there and try again.</p></c:when>
  <c:otherwise><p>Page <c:out value="${param.pageKey}"/>. See the README for what each area of the GUI does.</p></c:otherwise>
</c:choose>
<p><a href="index.jsp">Main page</a></p>
</body></html>
