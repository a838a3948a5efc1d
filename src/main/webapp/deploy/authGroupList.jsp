<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>Authorization groups</title></head><body>
<h1>Authorization groups for <c:out value="${groupMappingListFormBean.selectedPolicyGroupName}"/></h1>
<form method="post" action="saveAuthGroupMapping.do">
<c:forEach var="a" items="${authGroupListFormBean.authGroupList}" varStatus="s">
  <label><input type="checkbox" name="isGroupSelected[${s.index}]" value="true" ${authGroupListFormBean.selectedGroups[s.index] ? 'checked' : ''}/> <c:out value="${a}"/></label><br/>
</c:forEach>
<input type="submit" value="Save"/>
</form>
<p><a href="showGroupMappingList.do">Cancel</a></p>
</body></html>
