<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.uploadP3PForm}"/>
<html><head><title>Import</title></head><body>
<h1>Import a P3P file</h1>
<form method="post" action="peUploadP3P.do" enctype="multipart/form-data">
<table>
<tr><td>Name</td><td><input name="name" value="<c:out value='${f.name}'/>"/></td></tr>
<tr><td>Version</td><td><input name="version" value="<c:out value='${f.version}'/>"/></td></tr>
<tr><td>P3P file</td><td><input type="file" name="p3PFile"/></td></tr>
</table>
<input type="submit" value="Import"/>
</form>
<p><a href="pePolicyList.do">Policies</a></p>
</body></html>
