<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>Authorization IDs</title></head><body>
<h1>Choose an authorization ID</h1>
<form method="post" action="saveAuthIDSelection.do">
<c:forEach var="a" items="${authIDListFormBean.list}" varStatus="s">
  <label><input type="radio" name="selectedIndex" value="${s.index}" ${s.index == authIDListFormBean.selectedIndex ? 'checked' : ''}/> <c:out value="${a}"/></label><br/>
</c:forEach>
<input type="submit" value="OK"/>
</form>
<p><a href="reloadAuthIDRule.do">Cancel</a></p>
</body></html>
