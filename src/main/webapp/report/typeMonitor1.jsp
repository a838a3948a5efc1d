<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.entryForm}"/>
<html><head><title>PII type report</title></head><body>
<h1>PII type report: <c:out value="${f.name}"/></h1>
<form method="post" action="reporttool.criteria.piitype.monitor1.do">
<table border="1"><tr><th></th><th>Monitor</th><th>Description</th></tr>
<c:forEach var="m" items="${f.typeRptMonitorList}" varStatus="s">
<tr><td><input type="radio" name="typeRptMonitorIndex" value="${s.index}" ${s.index == f.typeRptMonitorIndex ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${m.name}"/></td><td><c:out value="${m.description}"/></td></tr>
</c:forEach>
</table>
<p><button type="submit" name="action" value="back">Back</button> <button type="submit" name="action" value="next">Next</button>
  <button type="submit" name="action" value="cancel">Cancel</button></p>
</form>
</body></html>
