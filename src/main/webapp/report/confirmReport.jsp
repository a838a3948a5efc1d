<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.confirmationForm}"/>
<html><head><title>Report started</title></head><body>
<h1>Report started</h1>
<p>The report <span id="reportKey"><c:out value="${f.report.key}"/></span> of <c:out value="${f.report.criteriaName}"/> is being generated.</p>
<div class="criteria">${f.formattedCriteria}</div>
<p><a href="reporttool.report.list.do">Reports</a> | <a href="reporttool.criteria.list.do">Report definitions</a></p>
</body></html>
