<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>Consent collection</title></head><body>
<h1>Deploy policy</h1>
<p>These deployed policies collect consent. Select the ones that should stop collecting consent when the new policy is deployed.</p>
<form method="post" action="saveDisablePolicyConsent.do">
<c:forEach var="p" items="${disablePolicyConsentFormBean.policyList}" varStatus="s">
  <label><input type="checkbox" name="policyIndices" value="${s.index}"/> <c:out value="${p.name}"/> <c:out value="${p.version}"/></label><br/>
</c:forEach>
<input type="submit" value="Continue"/>
</form>
<p><a href="listPolicy.do">Cancel</a></p>
</body></html>
