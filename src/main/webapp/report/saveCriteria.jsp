<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>Save the report definition</title></head><body>
<h1>Save the report definition <c:out value="${sessionScope.entryForm.name}"/></h1>
<form method="post" action="reporttool.criteria.save.do">
<p><input type="radio" name="saveOption" value="1" checked/> save it<br/>
   <input type="radio" name="saveOption" value="2"/> save it and generate a report</p>
<p><input type="submit" value="Save"/> <button type="submit" formaction="reporttool.criteria.cancel.do">Cancel</button></p>
</form>
</body></html>
