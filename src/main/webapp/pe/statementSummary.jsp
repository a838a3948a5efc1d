<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${requestScope.statementSummaryForm}"/>
<html><head><title>Statement summary</title></head><body>
<h1>Statement <span id="statement"><c:out value="${f.statementName}"/></span> of <c:out value="${f.policyName}"/> <c:out value="${f.policyVersion}"/></h1>
<table>
<tr><td>Consequence</td><td><c:out value="${f.consequence}"/></td></tr>
<tr><td>Retention</td><td><c:out value="${f.retention}"/></td></tr>
<tr><td>Not identifiable</td><td><c:out value="${f.nonIdentifiable}"/></td></tr>
<tr><td>Audit</td><td><c:out value="${f.auditEnabled}"/></td></tr>
</table>
<h2>Groups</h2>
<c:forEach var="g" items="${f.statementGroups}"><p class="group"><c:out value="${g.groupName}"/>: <c:out value="${g.groupDescription}"/>
<c:forEach var="c" items="${g.conditions}"><br/><c:out value="${c.conditionDescription}"/></c:forEach></p></c:forEach>
<h2>Purposes</h2>
<c:forEach var="p" items="${f.statementPurposes}"><p class="purpose"><c:out value="${p.purposeName}"/>: <c:out value="${p.purposeDescription}"/>
<c:forEach var="c" items="${p.conditions}"><br/><c:out value="${c.conditionDescription}"/></c:forEach></p></c:forEach>
<h2>PII types</h2>
<c:forEach var="t" items="${f.statementTypes}"><p class="type"><c:out value="${t.typeName}"/>: <c:out value="${t.typeDescription}"/>
<c:forEach var="c" items="${t.categories}"><br/><c:out value="${c.type} ${c.otherCatDesc}"/></c:forEach></p></c:forEach>
<p><a href="peStatementsList.do">Statements</a></p>
</body></html>
