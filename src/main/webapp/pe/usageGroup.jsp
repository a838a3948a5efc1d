<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.usageGroupForm}"/>
<c:set var="cl" value="${sessionScope.conditionsListForm}"/>
<c:set var="add" value="${sessionScope.usageGroupTask != 'change'}"/>
<html><head><title>Group</title></head><body>
<h1>Group <span id="name"><c:out value="${f.name}"/></span></h1>
<p><c:out value="${f.description}"/></p>
<h2>Conditions</h2>
<form method="post" action="peStatementGroupConditionChoice.do">
<table border="1">
<c:forEach var="x" items="${cl.conditionsList}" varStatus="s">
<tr><td><input type="radio" name="conditionsIndex" value="${s.index}" ${s.index == cl.conditionsIndex ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${x.description}"/></td><td><c:out value="${x.leftSide}"/></td><td>${x.operation == 1 ? '=' : '!='}</td><td><c:out value="${x.rightSide}"/></td></tr>
</c:forEach>
</table>
<p><button type="submit">Change</button>
<button type="submit" formaction="peStatementGroupConditionRemoveChoice.do">Remove</button>
<button type="submit" formaction="peStatementGroupConditionAddDialog.do">Add a condition</button></p>
</form>
<form method="post" action="peStatementGroup${add ? 'Add' : 'Update'}.do">
<c:if test="${sessionScope.recipient != 'ours'}">Required: <select name="required">
<c:forEach var="r" items="ALWAYS,OPT_IN,OPT_OUT" varStatus="s">
<option value="${s.index}" ${s.index == cl.required ? 'selected' : ''}>${r}</option>
</c:forEach></select></c:if>
<input type="submit" value="${add ? 'Add' : 'Update'}"/>
</form>
<p><a href="peStatementGroupsList.do">Groups</a></p>
</body></html>
