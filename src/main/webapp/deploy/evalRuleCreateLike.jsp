<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.btb.deploy.gui.forms.*" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.evalRuleListFormBean}"/>
<%
  EvalRuleListFormBean rules = (EvalRuleListFormBean) session.getAttribute("evalRuleListFormBean");
  EvalRuleCreateLikeListFormBean likes = (EvalRuleCreateLikeListFormBean) session.getAttribute("evalRuleCreateLikeListFormBean");
  pageContext.setAttribute("e", likes.getEvalRuleCreateLikeEntry(rules.getCurrentEvalRuleIndex()));
%>
<html><head><title>Create like</title></head><body>
<h1>Evaluation rule <c:out value="${f.currentEvalRuleIndex + 1}"/>: start from an existing rule?</h1>
<form method="post" action="routeERCreateLikeChoiceNext.do?context=${f.context}">
<p><label><input type="radio" name="evalRuleCreateLikeEntry[${f.currentEvalRuleIndex}].isCreateLikeSelected" value="false" ${e.isCreateLikeSelected ? '' : 'checked'}/> A new rule</label></p>
<p><label><input type="radio" name="evalRuleCreateLikeEntry[${f.currentEvalRuleIndex}].isCreateLikeSelected" value="true" ${e.isCreateLikeSelected ? 'checked' : ''}/> Like</label>
  <select name="evalRuleCreateLikeEntry[${f.currentEvalRuleIndex}].selectedIndex">
  <c:forEach var="c" items="${e.evalRuleChoiceList}" varStatus="s"><option value="${s.index}"><c:out value="${c}"/></option></c:forEach></select></p>
<p><button type="submit" formaction="routeERCreateLikeChoiceBack.do?context=${f.context}">Back</button>
   <button type="submit">Next</button></p>
</form>
</body></html>
