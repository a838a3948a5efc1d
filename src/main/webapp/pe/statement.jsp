<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.statementForm}"/>
<c:set var="t" value="${requestScope.statementTask}"/>
<c:set var="task" value="${t == 'create' ? 'Create' : t == 'createLike' ? 'CreateLike' : 'Update'}"/>
<html><head><title>Statement</title></head><body>
<h1>Statement <span id="statement"><c:out value="${f.description}"/></span></h1>
<form method="post" action="peStatement${task}.do">
<table>
<tr><td>Description</td><td><input name="description" value="<c:out value='${f.description}'/>"/></td></tr>
<tr><td>Consequence</td><td><input name="consequence" value="<c:out value='${f.consequence}'/>"/></td></tr>
<tr><td>Retention</td><td><select name="retentionValue">
<c:forEach var="r" items="INFORMATION_IS_NOT_RETAINED,FOR_THE_STATED_PURPOSE,AS_REQUIRED_BY_LAW,KEPT_INDEFINITELY,DETERMINED_BY_BUSINESS_PRACTICES" varStatus="s">
<option value="${s.index}" ${s.index == f.retentionValue ? 'selected' : ''}>${r}</option>
</c:forEach></select></td></tr>
<tr><td>Not identifiable</td><td><input type="checkbox" name="nonIdentifiable" value="true" ${f.nonIdentifiable ? 'checked' : ''}/></td></tr>
<tr><td>Audit</td><td><input type="checkbox" name="auditEnabled" value="true" ${f.auditEnabled ? 'checked' : ''}/></td></tr>
</table>
<input type="submit" value="${task}"/>
</form>
<c:if test="${task == 'Update'}">
<p><a href="peStatementGroupsList.do">Groups</a> | <a href="peStatementPurposesList.do">Purposes</a> | <a href="peStatementTypesList.do">PII types</a></p>
</c:if>
<p><a href="peStatementsList.do">Statements</a></p>
</body></html>
