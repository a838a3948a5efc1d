<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope[param.form]}"/>
<c:set var="target" value="${param.form == 'browseSlocFilterFormBean' ? 'loadFilteredSLocListBrowse.do' : (f.action == 'ASSIGN_PII' ? 'loadFilteredSLocWithPIITypesList.do' : 'loadFilteredSLocList.do')}"/>
<html><head><title>Storage location filter</title></head><body>
<h1>Storage locations of <c:out value="${f.monitorName}"/></h1>
<p><c:out value="${f.resultSetSize}"/> storage locations.</p>
<form method="post" action="${target}?action=${f.action}">
<p><label><input type="radio" name="selectedChoice" value="ALL" ${f.selectedChoice == 'ALL' ? 'checked' : ''}/> All</label>
   <label><input type="radio" name="selectedChoice" value="FILTER" ${f.selectedChoice != 'ALL' ? 'checked' : ''}/> Names matching</label>
   <input type="text" name="filter.SLocNamePatternExpression" value="<c:out value='${f.filter.SLocNamePatternExpression}'/>"/></p>
<input type="submit" value="Show"/>
</form>
</body></html>
