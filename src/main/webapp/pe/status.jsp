<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${requestScope.policyStatusForm}"/>
<html><head><title>Status</title></head><body>
<h1>Status: <c:out value="${param.section}"/></h1>
<table border="1">
<c:forEach var="k" items="${f.statusKeys}" varStatus="s">
<tr><td class="msgid"><c:out value="${k}"/></td><td class="msgtext"><c:out value="${f.statusMsgs[s.index]}"/></td></tr>
</c:forEach>
</table>
<p><a href="pePolicyDialog.do">Policy</a></p>
</body></html>
