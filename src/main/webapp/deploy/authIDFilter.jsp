<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>Authorization IDs</title></head><body>
<h1>Find authorization IDs</h1>
<form method="post" action="loadAuthIDList.do">
<p><label><input type="radio" name="selectedChoice" value="DISPLAY_ALL"/> All</label>
   <label><input type="radio" name="selectedChoice" value="FILTER" checked/> Matching</label>
   <input type="text" name="filter" value="<c:out value='${authIDFilterFormBean.filter}'/>"/></p>
<input type="submit" value="Show"/>
</form>
<p><a href="reloadAuthIDRule.do">Cancel</a></p>
</body></html>
