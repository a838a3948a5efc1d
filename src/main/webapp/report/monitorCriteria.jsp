<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.entryForm}"/>
<html><head><title>Monitor report</title></head><body>
<h1>Monitor report: <c:out value="${f.name}"/></h1>
<form method="post" action="reporttool.criteria.monitor.do">
<table border="1"><tr><th></th><th>Monitor</th><th>Description</th></tr>
<c:forEach var="m" items="${f.monitorList}" varStatus="s">
<tr><td><input type="radio" name="monitorIndex" value="${s.index}" ${s.index == f.monitorIndex ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${m.name}"/></td><td><c:out value="${m.description}"/></td></tr>
</c:forEach>
</table>
<p>Storage locations:
  <input type="checkbox" name="includePII" value="true" ${f.includePII ? 'checked' : ''}/> with PII
  <input type="checkbox" name="includeNonPII" value="true" ${f.includeNonPII ? 'checked' : ''}/> without PII
  <input type="checkbox" name="includeUnclassified" value="true" ${f.includeUnclassified ? 'checked' : ''}/> unclassified</p>
<p><button type="submit" name="action" value="back">Back</button> <button type="submit" name="action" value="ok">OK</button>
  <button type="submit" name="action" value="cancel">Cancel</button></p>
</form>
</body></html>
