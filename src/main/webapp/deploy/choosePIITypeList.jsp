<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>Choose a PII type</title></head><body>
<h1>Choose a PII type for <c:out value="${filteredSLocListWithTypesFormBean.selectedSLocName}"/></h1>
<form method="post" action="startEvaluationRuleWizard.do?context=MONITOR.SLOC.ASSIGN_PII.NEW_WIZARD">
<c:forEach var="t" items="${piiTypeListFormBean.piiTypeVOList}" varStatus="s">
  <label><input type="radio" name="selectedPiiTypeIndex" value="${s.index}" ${s.index == piiTypeListFormBean.selectedPiiTypeIndex ? 'checked' : ''}/>
  <c:out value="${t.name}"/> (<c:out value="${t.policyName}"/> <c:out value="${t.policyVersion}"/>)</label><br/>
</c:forEach>
<input type="submit" value="Next"/>
</form>
<p><a href="loadPIITypesForSLoc.do?action=useExistingData">Cancel</a></p>
</body></html>
