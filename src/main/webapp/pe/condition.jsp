<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.conditionForm}"/>
<html><head><title>Condition</title></head><body>
<h1>Condition rule</h1>
<form method="post" action="peStatement${param.kind}Condition${param.task}.do">
<table>
<tr><td>Description</td><td><input name="description" value="<c:out value='${f.description}'/>"/></td></tr>
<tr><td>Left side</td><td><input name="leftSide" value="<c:out value='${f.leftSide}'/>"/></td></tr>
<tr><td>Operation</td><td><select name="operation"><option value="1" ${f.operation == 1 ? 'selected' : ''}>=</option><option value="0" ${f.operation == 0 ? 'selected' : ''}>!=</option></select></td></tr>
<tr><td>Right side</td><td><input name="rightSide" value="<c:out value='${f.rightSide}'/>"/></td></tr>
</table>
<input type="submit" value="${param.task}"/>
</form>
<p><a href="pe${param.kind}ConditionsList.do">Conditions</a></p>
</body></html>
