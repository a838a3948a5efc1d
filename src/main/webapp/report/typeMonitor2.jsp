<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.entryForm}"/>
<html><head><title>PII type report</title></head><body>
<h1>PII type report: <c:out value="${f.name}"/></h1>
<form method="post" action="reporttool.criteria.piitype.monitor2.do">
<table border="1"><tr><th></th><th>PII type</th><th>Description</th></tr>
<c:forEach var="t" items="${f.typeListByMonitor}" varStatus="s">
<c:set var="on" value="false"/><c:forEach var="i" items="${f.typeIndicesByMonitor}"><c:if test="${i == s.index}"><c:set var="on" value="true"/></c:if></c:forEach>
<tr><td><input type="checkbox" name="typeIndicesByMonitor" value="${s.index}" ${on ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${t.name}"/></td><td><c:out value="${t.description}"/></td></tr>
</c:forEach>
</table>
<p><button type="submit" name="action" value="back">Back</button> <button type="submit" name="action" value="ok">OK</button>
  <button type="submit" name="action" value="cancel">Cancel</button></p>
</form>
</body></html>
