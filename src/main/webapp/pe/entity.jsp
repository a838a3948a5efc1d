<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.entityForm}"/>
<html><head><title>Entity</title></head><body>
<h1>Entity</h1>
<form method="post" action="peEntity.do">
<table>
<c:forEach var="n" items="entityName,department,postalStreet,postalCity,postalStateProv,postalCode,postalOrg,postalCountry,telIntCode,telLocCode,telNumber,telExt,telComment,onlineEmail">
<tr><td>${n}</td><td><input name="${n}" value="<c:out value='${f[n]}'/>"/></td></tr>
</c:forEach>
</table>
<input type="submit" value="Save"/>
</form>
<p><a href="pePolicyDialog.do">Policy</a></p>
</body></html>
