<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>Group mapping</title></head><body>
<h1>Policy groups and authorization groups</h1>
<form method="post" action="loadAuthGroupList.do">
<table border="1"><tr><th></th><th>Policy group</th><th>Authorization groups</th></tr>
<c:forEach var="g" items="${groupMappingListFormBean.groupMappingList}" varStatus="s">
<tr><td><input type="radio" name="selectedIndex" value="${s.index}" ${s.index == groupMappingListFormBean.selectedIndex ? 'checked' : ''}/></td>
  <td class="group"><c:out value="${g.policyGroupName}"/></td>
  <td class="authGroups"><c:forEach var="a" items="${g.authGroupList}"><c:out value="${a}"/> </c:forEach></td></tr>
</c:forEach>
</table>
<input type="hidden" name="action" value="LOAD"/>
<input type="submit" value="Change"/>
</form>
<p><a href="listPolicy.do">Policies</a></p>
</body></html>
