<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.authIDRuleListFormBean}"/>
<html><head><title>Auth-ID mapping rules</title></head><body>
<h1>Auth-ID mapping rules of <c:out value="${f.monitor.name}"/></h1>
<form method="post" action="loadAuthIDRuleChange.do">
<table border="1"><tr><th></th><th>Rule</th></tr>
<c:forEach var="r" items="${f.ruleList}" varStatus="s">
<tr><td><input type="radio" name="selectedRuleIndex" value="${s.index}" ${s.index == f.selectedRuleIndex ? 'checked' : ''}/></td>
  <td class="rule"><c:out value="${r.ruleForDisplay}"/>${r.rightHandSideOperandForDisplay} &rarr; <c:out value="${r.authID}"/></td></tr>
</c:forEach>
</table>
<p><button type="submit" formaction="loadAuthIDRuleCreate.do">Add</button>
   <button type="submit">Change</button>
   <button type="submit" formaction="moveAuthIDRuleUp.do">Up</button>
   <button type="submit" formaction="moveAuthIDRuleDown.do">Down</button>
   <button type="submit" formaction="deleteAuthIDRule.do">Delete</button></p>
<p><button type="submit" formaction="saveAuthIDRuleList.do">Save the rules</button></p>
</form>
<p><a href="listMonitor.do">Cancel</a></p>
</body></html>
