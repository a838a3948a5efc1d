<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>Trim request in unknown state</title></head><body>
<h1>Trim request in unknown state</h1>
<p>The state of trim request <c:out value="${sessionScope.ManageTrimRequestsForm.trimRequestKey}"/> is unknown: the server may have stopped while it ran.</p>
<form method="post" action="unknownTrimStatus.do">
<p><input type="radio" name="cancelRequest" value="false" checked/> continue the request<br/>
   <input type="radio" name="cancelRequest" value="true"/> cancel the request</p>
<p><input type="submit" value="OK"/></p>
</form>
</body></html>
