<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.authIDRuleFormBean}"/>
<html><head><title>Rule test</title></head><body>
<h1>Test of the rule</h1>
<p>Access identity: <c:out value="${empty f.normTestAccessAttr ? f.testAccessAttr : f.normTestAccessAttr}"/></p>
<p id="result"><c:choose><c:when test="${f.testMatchFound}">The rule matches: authorization ID <c:out value="${f.testAuthID}"/><c:if test="${!f.validTestAuthID}"> (not a user of the authorization service)</c:if>.</c:when>
  <c:otherwise>The rule does not match.</c:otherwise></c:choose></p>
<p>Authorization groups: <c:forEach var="g" items="${f.testAuthGroup}"><c:out value="${g}"/> </c:forEach></p>
<p>Policy groups: <c:forEach var="g" items="${f.testPolGroup}"><c:out value="${g}"/> </c:forEach></p>
<p><a href="reloadAuthIDRule.do">Back to the rule</a></p>
</body></html>
