<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.configureServerPropertiesForm}"/>
<html><head><base href="${pageContext.request.contextPath}/"/><title>Server properties</title></head><body>
<h1>Server properties</h1>
<c:if test="${param.saved == 'true'}"><p id="saved">The properties are saved.</p></c:if>
<form method="post" action="saveServerProperties.do">
<p>Report threads: <input type="text" name="maxThreads" value="${f.maxThreads}"/></p>
<p>Authorization service user and group cache timeout: <input type="text" name="accessManagerCacheTimeout" value="${f.accessManagerCacheTimeout}"/></p>
<p>Deployment cache timeout: <input type="text" name="privacyManagerCacheTimeout" value="${f.privacyManagerCacheTimeout}"/></p>
<button type="submit" name="action" value="apply">Apply</button>
<button type="submit" name="action" value="ok">OK</button>
</form>
<p><a href="index.jsp">Main page</a></p>
</body></html>
