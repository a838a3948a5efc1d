<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.reportForm}"/>
<html><head><title>Reports</title></head><body>
<h1>Reports</h1>
<form method="post" action="reporttool.report.view.do">
<table border="1"><tr><th></th><th>Report definition</th><th>Status</th><th>Complete</th><th></th></tr>
<c:forEach var="r" items="${f.reportList}">
<tr><td><input type="radio" name="reportKey" value="<c:out value='${r.key}'/>" ${r.key == f.reportKey ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${r.criteriaName}"/></td>
  <td class="status"><c:choose><c:when test="${r.reportStatus == 1}">initialized</c:when><c:when test="${r.reportStatus == 2}">processing</c:when><c:when test="${r.reportStatus == 3}">completed</c:when><c:otherwise>failed</c:otherwise></c:choose></td>
  <td>${r.percentComplete}%</td>
  <td><a href="reporttool.report.xml.do?reportKey=${r.key}&amp;contentTypeXML=true">XML</a>
    <a href="reporttool.report.criteriaxml.do?reportKey=${r.key}&amp;contentTypeXML=true">criteria XML</a></td></tr>
</c:forEach>
</table>
<p><input type="submit" value="View"/> <button type="submit" formaction="reporttool.report.confirmdelete.do">Delete</button>
  <button type="submit" formaction="reporttool.report.list.do">Refresh</button></p>
</form>
<p><a href="reporttool.generate.list.do">Generate a report</a> | <a href="reporttool.criteria.list.do">Report definitions</a></p>
</body></html>
