<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>Purposes</title></head><body>
<h1>Choose the purposes</h1>
<form method="post" action="savePurposeSelection.do">
<c:forEach var="p" items="${purposeListFormBean.purposeList}" varStatus="s">
  <label><input type="checkbox" name="isPurposeSelected[${s.index}]" value="true" ${purposeListFormBean.selectedPurposes[s.index] ? 'checked' : ''}/> <c:out value="${p.name} (${p.policyName}, ${p.policyVersion})"/></label><br/>
</c:forEach>
<input type="submit" value="OK"/>
</form>
<p><a href="reloadPurposeMappingRule.do">Cancel</a></p>
</body></html>
