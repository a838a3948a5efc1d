<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>PII storage locations</title></head><body>
<h1>PII storage locations and their PII types</h1>
<form method="post" action="loadPIITypesForSLoc.do?action=load">
<table border="1"><tr><th></th><th>Storage location</th><th>PII types</th></tr>
<c:forEach var="s" items="${filteredSLocListWithTypesFormBean.slocList}" varStatus="st">
<tr><td><input type="radio" name="selectedSLocIndex" value="${st.index}" ${st.index == filteredSLocListWithTypesFormBean.selectedSLocIndex ? 'checked' : ''}/></td>
  <td class="sloc"><c:out value="${s.SLocName}"/></td>
  <td><c:forEach var="a" items="${s.assignedPIITypeList}"><c:out value="${a.PIITypeName}"/> </c:forEach></td></tr>
</c:forEach>
</table>
<input type="submit" value="PII types..."/>
</form>
<p><a href="listMonitor.do">Monitors</a></p>
</body></html>
