<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.viewForm}"/>
<html><head><title>Report</title></head><body>
<h1>Report <c:out value="${f.report.criteriaName}"/></h1>
<p class="status"><c:choose><c:when test="${f.report.reportStatus == 4}">The report failed.</c:when><c:otherwise>The report is not ready yet: ${f.report.percentComplete}% complete.</c:otherwise></c:choose></p>
<div class="criteria">${f.formattedCriteria}</div>
<p><a href="reporttool.report.list.do">Reports</a></p>
</body></html>
