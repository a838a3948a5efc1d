<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.evalRuleListFormBean}"/>
<c:set var="r" value="${f.currentRule}"/>
<html><head><title>Evaluation rule</title></head><body>
<h1>Evaluation rule <c:out value="${f.currentEvalRuleIndex + 1}"/> of <c:out value="${f.evalRuleListSize}"/></h1>
<p>Storage location <c:out value="${f.SLocName}"/> of <c:out value="${f.monitorName}"/>, policy <c:out value="${f.policyName}"/> <c:out value="${f.policyVersion}"/></p>
<p>Condition: <c:out value="${r.conditionRule4Display}"/></p>
<form method="post" action="loadNextEvaluationRule.do?context=${f.context}">
<input type="hidden" name="context" value="${f.context}"/>
<p>Left side storage location: <input type="text" name="currentRule.leftSideSLocName" value="<c:out value='${r.leftSideSLocName}'/>"/>
  <button type="submit" formaction="tempSaveEvalRules.do?action=evalRuleLeftSideSloc">Browse...</button></p>
<p>Operator: <select name="currentRuleOperatorString">
  <option value="1" ${f.currentRuleOperator == 1 ? 'selected' : ''}>equals</option>
  <option value="0" ${f.currentRuleOperator == 0 ? 'selected' : ''}>does not equal</option>
  <option value="3" ${f.currentRuleOperator == 3 ? 'selected' : ''}>is in</option>
  <option value="2" ${f.currentRuleOperator == 2 ? 'selected' : ''}>is not in</option></select></p>
<p><label><input type="radio" name="currentIsRightHandSideLiteral" value="true" ${f.currentIsRightHandSideLiteral ? 'checked' : ''}/> Value</label>
   <input type="text" name="currentRule.rightSideLiteral" value="<c:out value='${r.rightSideLiteral}'/>"/>
   <label><input type="radio" name="currentIsRightHandSideLiteral" value="false" ${f.currentIsRightHandSideLiteral ? '' : 'checked'}/> Storage location</label>
   <input type="text" name="currentRule.rightSideSLocName" value="<c:out value='${r.rightSideSLocName}'/>"/>
   <button type="submit" formaction="tempSaveEvalRules.do?action=evalRuleRightSideSloc">Browse...</button></p>
<p>Values: <c:forEach var="v" items="${f.currentRuleRHSLiteralList}" varStatus="s">
   <label><input type="checkbox" name="isCurrentRuleRHSLiteralSelected[${s.index}]" value="true"/> <c:out value="${v}"/></label></c:forEach>
   <input type="text" name="newLiteral"/>
   <button type="submit" formaction="reloadEvaluationRuleAddLiteral.do">Add value</button>
   <button type="submit" formaction="reloadEvaluationRuleRemoveSelected.do">Remove selected</button>
   <button type="submit" formaction="reloadEvaluationRuleRemoveAll.do">Remove all</button></p>
<p><button type="submit" name="action" value="BACK_BUTTON">Back</button>
   <button type="submit" name="action" value="NEXT_BUTTON">Next</button>
   <button type="submit" formaction="saveEvaluationRules.do?context=${f.context}" name="action" value="FINISH">Finish</button>
   <button type="submit" formaction="cancelEvaluationRules.do?context=${f.context}">Cancel</button></p>
</form>
</body></html>
