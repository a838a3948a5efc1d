<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.generateForm}"/>
<html><head><title>Generate a report</title></head><body>
<h1>Generate a report</h1>
<form method="post" action="reporttool.generate.start.do">
<table border="1"><tr><th></th><th>Report definition</th><th>Type</th></tr>
<c:forEach var="d" items="${f.criteriaList}">
<tr><td><input type="radio" name="criteriaKey" value="<c:out value='${d.key}'/>" ${d.key == f.criteriaKey ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${d.name}"/></td><td>${d.reportType}</td></tr>
</c:forEach>
</table>
<p><input type="submit" value="Generate"/></p>
</form>
<p><a href="reporttool.report.list.do">Reports</a> | <a href="reporttool.criteria.list.do">Report definitions</a></p>
</body></html>
