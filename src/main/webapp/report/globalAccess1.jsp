<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.entryForm}"/>
<c:set var="g" value="${f.globalAccessForm}"/>
<html><head><title>Global access report</title></head><body>
<h1>Global access report: <c:out value="${f.name}"/></h1>
<form method="post" action="reporttool.criteria.global1.do">
<p>Monitors:</p>
<table border="1"><tr><th></th><th>Monitor</th><th>Description</th></tr>
<c:forEach var="m" items="${g.monitorList}" varStatus="s">
<c:set var="on" value="false"/><c:forEach var="i" items="${g.monitorIndices}"><c:if test="${i == s.index}"><c:set var="on" value="true"/></c:if></c:forEach>
<tr><td><input type="checkbox" name="globalAccessForm.monitorIndices" value="${s.index}" ${on ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${m.name}"/></td><td><c:out value="${m.description}"/></td></tr>
</c:forEach>
</table>
<p><button type="submit" name="action" value="back">Back</button> <button type="submit" name="action" value="next">Next</button>
  <button type="submit" name="action" value="cancel">Cancel</button></p>
</form>
</body></html>
