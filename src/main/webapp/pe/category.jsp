<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.categoryForm}"/>
<html><head><title>Category</title></head><body>
<h1>Category</h1>
<form method="post" action="peStatementTypeCategory.do">
<select name="type">
<c:forEach var="t" items="physical,online,uniqueid,purchase,financial,computer,navigation,interactive,demographic,content,state,political,health,preference,location,government,other-category">
<option value="${t}" ${t == f.type ? 'selected' : ''}>${t}</option>
</c:forEach></select>
Description (other category): <input name="description" value="<c:out value='${f.description}'/>"/>
<input type="submit" value="Add"/>
</form>
<p><a href="peCategoriesList.do">PII type</a></p>
</body></html>
