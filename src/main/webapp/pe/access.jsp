<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.accessForm}"/>
<html><head><title>Access</title></head><body>
<h1>Access</h1>
<form method="post" action="peAccess.do">
<select name="accessValue">
<c:forEach var="a" items="NONIDENT,IDENT_CONTACT,OTHER_IDENT,CONTACT_AND_OTHER,ALL,NONE" varStatus="s">
<option value="${s.index}" ${s.index == f.accessValue ? 'selected' : ''}>${a}</option>
</c:forEach>
</select>
<input type="submit" value="Save"/>
</form>
<p><a href="pePolicyDialog.do">Policy</a></p>
</body></html>
