<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.deploymentOptionsFormBean}"/>
<html><head><title>Enforcement and consent</title></head><body>
<h1>Enforcement and consent: <c:out value="${f.policy.name}"/> <c:out value="${f.policy.version}"/></h1>
<form method="post" action="savePolicyDeploymentOptions.do">
<p>Consent: <select name="consentRequirement">
    <option value="0" ${f.consentRequirement == 0 ? 'selected' : ''}>Explicit</option>
    <option value="1" ${f.consentRequirement == 1 ? 'selected' : ''}>Implicit</option></select></p>
<p>Collect consent: <select name="collectConsent">
    <option value="1" ${f.collectConsent == 1 ? 'selected' : ''}>On</option>
    <option value="0" ${f.collectConsent == 0 ? 'selected' : ''}>Off</option></select></p>
<p>Enforcement under explicit consent: <select name="defaultRulingExplicit">
    <option value="1" ${f.defaultRulingExplicit == 1 ? 'selected' : ''}>Optional</option>
    <option value="2" ${f.defaultRulingExplicit == 2 ? 'selected' : ''}>Required if consent</option>
    <option value="0" ${f.defaultRulingExplicit == 0 ? 'selected' : ''}>Required</option></select></p>
<p>Enforcement under implicit consent: <select name="defaultRulingImplicit">
    <option value="1" ${f.defaultRulingImplicit == 1 ? 'selected' : ''}>Optional</option>
    <option value="0" ${f.defaultRulingImplicit == 0 ? 'selected' : ''}>Required</option></select></p>
<input type="submit" value="Save"/>
</form>
<p><a href="listPolicy.do">Cancel</a></p>
</body></html>
