<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.purposeMappingListFormBean}"/>
<html><head><title>Purpose mapping rules</title></head><body>
<h1>Purpose mapping rules of <c:out value="${f.monitor.name}"/></h1>
<form method="post" action="loadPurposeRuleChange.do">
<table border="1"><tr><th></th><th>Rule</th></tr>
<c:forEach var="r" items="${f.ruleList}" varStatus="s">
<tr><td><input type="radio" name="selectedRuleIndex" value="${s.index}" ${s.index == f.selectedRuleIndex ? 'checked' : ''}/></td>
  <td class="rule"><c:out value="${r.ruleForDisplay}"/>${r.rightHandSideOperandForDisplay} &rarr; <c:forEach var="p" items="${r.purposes}"><c:out value="${p.name} (${p.policyName}, ${p.policyVersion})"/> </c:forEach></td></tr>
</c:forEach>
</table>
<p><button type="submit" formaction="loadPurposeRuleCreate.do">Add</button>
   <button type="submit">Change</button>
   <button type="submit" formaction="movePurposeRuleUp.do">Up</button>
   <button type="submit" formaction="movePurposeRuleDown.do">Down</button>
   <button type="submit" formaction="deletePurposeRule.do">Delete</button></p>
<p><button type="submit" formaction="savePurposeMappingList.do">Save the rules</button></p>
</form>
<p><a href="listMonitor.do">Cancel</a></p>
</body></html>
