<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.entryForm}"/>
<html><head><title>Report definition</title></head><body>
<h1>Report definition</h1>
<form method="post" action="reporttool.criteria.info.do">
<p>Name <input name="name" value="<c:out value='${f.name}'/>"/></p>
<p>Type <select name="reportType">
  <option value="1" ${f.reportType == 1 ? 'selected' : ''}>Privacy policy</option>
  <option value="2" ${f.reportType == 2 ? 'selected' : ''}>PII type</option>
  <option value="3" ${f.reportType == 3 ? 'selected' : ''}>Monitor</option>
  <option value="4" ${f.reportType == 4 ? 'selected' : ''}>Group mapping</option>
  <option value="5" ${f.reportType == 5 ? 'selected' : ''}>Global access</option>
  <option value="6" ${f.reportType == 6 ? 'selected' : ''}>Individual access</option>
  <option value="7" ${f.reportType == 7 ? 'selected' : ''}>Data user access</option>
</select></p>
<p><button type="submit" name="action" value="next">Next</button> <button type="submit" name="action" value="cancel">Cancel</button></p>
</form>
</body></html>
