<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.entryForm}"/>
<c:set var="g" value="${f.globalAccessForm}"/>
<html><head><title>Global access report</title></head><body>
<h1>Global access report: <c:out value="${f.name}"/></h1>
<form method="post" action="reporttool.criteria.global2.do">
<p><input type="radio" name="globalAccessForm.absoluteTime" value="true" ${g.absoluteTime ? 'checked' : ''}/> From
  <c:set var="t" value="${g.startTime}"/><c:set var="p" value="globalAccessForm.startTime"/><%@ include file="dateTime.jspf" %>
  to <c:set var="t" value="${g.endTime}"/><c:set var="p" value="globalAccessForm.endTime"/><%@ include file="dateTime.jspf" %> (UTC)<br/>
  <input type="radio" name="globalAccessForm.absoluteTime" value="false" ${g.absoluteTime ? '' : 'checked'}/> The last
  <input name="globalAccessForm.relativeValue" size="4" value="<c:out value='${g.relativeValue}'/>"/>
  <select name="globalAccessForm.relativeType"><c:forEach var="u" items="minutes,hours,days,weeks,months" varStatus="s">
    <option value="${s.index + 1}" ${g.relativeType == s.index + 1 ? 'selected' : ''}>${u}</option></c:forEach></select></p>
<p><input type="radio" name="globalAccessForm.allRecords" value="true" ${g.allRecords ? 'checked' : ''}/> all records
  <input type="radio" name="globalAccessForm.allRecords" value="false" ${g.allRecords ? '' : 'checked'}/> only records that did not conform</p>
<p><button type="submit" name="action" value="back">Back</button> <button type="submit" name="action" value="ok">OK</button>
  <button type="submit" name="action" value="cancel">Cancel</button></p>
</form>
</body></html>
