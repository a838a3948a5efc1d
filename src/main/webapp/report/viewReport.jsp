<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${requestScope.viewForm}"/>
<html><head><title>Report <c:out value="${f.report.criteriaName}"/></title></head><body>
<h1>Report <c:out value="${f.report.criteriaName}"/></h1>
<div class="criteria">${f.formattedCriteria}</div>
<c:if test="${f.pageLinksTobeDisplayed and f.report.numSections > 0}">
<p>Sections: <c:forEach begin="0" end="${f.report.numSections - 1}" var="i"><a href="reporttool.report.section.do?reportKey=${f.report.key}&amp;section=${i}">${i + 1}</a> </c:forEach></p>
</c:if>
<div class="report">${f.formattedReport}</div>
<p><a href="reporttool.report.list.do">Reports</a></p>
</body></html>
