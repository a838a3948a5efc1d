<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.authIDRuleFormBean}"/>
<html><head><title>Auth-ID mapping rule</title></head><body>
<h1><c:out value="${f.context == 'change' ? 'Change' : 'Add'}"/> an auth-ID mapping rule</h1>
<form method="post" action="${f.context == 'change' ? 'saveAuthIDRule.do' : 'insertAuthIDRule.do'}">
<p>If <select name="accessIdentityAttr">
  <c:forEach var="a" items="${f.accessorAttrNameList}"><option ${a == f.accessIdentityAttr ? 'selected' : ''}><c:out value="${a}"/></option></c:forEach></select>
  <select name="operator"><option value="1" ${f.operator == 1 ? 'selected' : ''}>matches</option><option value="0" ${f.operator != 1 ? 'selected' : ''}>does not match</option></select>
  <input type="text" name="rightHandSideOperand" value="<c:out value='${f.rightHandSideOperand}'/>"/>
  <label><input type="checkbox" name="caseInsensitive" value="true" ${f.caseInsensitive ? 'checked' : ''}/> ignore case</label></p>
<p>then the authorization ID is <input type="text" name="authID" value="<c:out value='${f.authID}'/>"/>
  <button type="submit" formaction="loadAuthIDFilter.do">Browse...</button>
  <label><input type="checkbox" name="matchSubstitution" value="true" ${f.matchSubstitution ? 'checked' : ''}/> substitute matches</label></p>
<c:if test="${f.context != 'change'}"><p>Insert <select name="insertLocation"><option>AFTER</option><option>BEFORE</option></select> the selected rule</p></c:if>
<p>Test with the access identity <input type="text" name="testAccessAttr" value="<c:out value='${f.testAccessAttr}'/>"/>
  <label><input type="checkbox" name="dnNormalize" value="true" ${f.dnNormalize ? 'checked' : ''}/> normalize DN</label>
  <button type="submit" formaction="testAuthIDRule.do">Test</button></p>
<input type="submit" value="OK"/>
</form>
<p><a href="showAuthIDRuleList.do">Cancel</a></p>
</body></html>
