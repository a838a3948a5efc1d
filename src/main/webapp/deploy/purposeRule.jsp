<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.purposeRuleFormBean}"/>
<html><head><title>Purpose mapping rule</title></head><body>
<h1><c:out value="${f.context == 'change' ? 'Change' : 'Add'}"/> a purpose mapping rule</h1>
<form method="post" action="${f.context == 'change' ? 'savePurposeMappingRule.do' : 'insertPurposeMappingRule.do'}">
<p>If <select name="accessIdentityAttr">
  <c:forEach var="a" items="${f.accessorAttrNameList}"><option ${a == f.accessIdentityAttr ? 'selected' : ''}><c:out value="${a}"/></option></c:forEach></select>
  <select name="operator"><option value="1" ${f.operator == 1 ? 'selected' : ''}>matches</option><option value="0" ${f.operator != 1 ? 'selected' : ''}>does not match</option></select>
  <input type="text" name="rightHandSideOperand" value="<c:out value='${f.rightHandSideOperand}'/>"/>
  <label><input type="checkbox" name="caseInsensitive" value="true" ${f.caseInsensitive ? 'checked' : ''}/> ignore case</label></p>
<p>then the purposes are <span id="purposes"><c:forEach var="p" items="${f.purposeList}"><c:out value="${p.name} (${p.policyName}, ${p.policyVersion})"/> </c:forEach></span>
  <button type="submit" formaction="loadPurposeList.do">Choose...</button></p>
<c:if test="${f.context != 'change'}"><p>Insert <select name="insertLocation"><option>AFTER</option><option>BEFORE</option></select> the selected rule</p></c:if>
<input type="submit" value="OK"/>
</form>
<p><a href="showPurposeRuleList.do">Cancel</a></p>
</body></html>
