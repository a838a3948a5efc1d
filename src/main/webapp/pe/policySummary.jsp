<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>Policy summary</title></head><body>
<h1>Summary of <c:out value="${requestScope.policyName}"/> <c:out value="${requestScope.policyVersion}"/></h1>
${requestScope.policyView}
<p><a href="pePolicyList.do">Policies</a></p>
</body></html>
