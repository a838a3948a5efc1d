<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.filteredSLocListFormBean}"/>
<html><head><title>Choose a storage location</title></head><body>
<h1>Choose a storage location of <c:out value="${f.monitorName}"/></h1>
<form method="post" action="returnSelectedSloc.do?action=${param.action}">
<c:forEach var="s" items="${f.slocList}" varStatus="st">
  <label><input type="radio" name="selectedSLocIndex" value="${st.index}" ${st.index == f.selectedSLocIndex ? 'checked' : ''}/>
  <c:if test="${param.action == 'assignPIISLocToPIIType'}"><input type="checkbox" name="slocSelected[${st.index}]" value="true"/></c:if>
  <c:out value="${s.SLocName}"/></label><br/>
</c:forEach>
<input type="submit" value="OK"/>
</form>
</body></html>
