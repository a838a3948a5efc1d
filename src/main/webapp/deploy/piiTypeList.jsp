<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>PII types</title></head><body>
<h1>PII types of <c:out value="${policyListFormBean.selectedPolicy.name}"/> <c:out value="${policyListFormBean.selectedPolicy.version}"/></h1>
<form method="post" action="loadSLocsAssignedToPIIType.do">
<table border="1"><tr><th></th><th>PII type</th><th>Description</th></tr>
<c:forEach var="t" items="${piiTypeListFormBean.piiTypeVOList}" varStatus="s">
<tr><td><input type="radio" name="selectedPiiTypeIndex" value="${s.index}" ${s.index == piiTypeListFormBean.selectedPiiTypeIndex ? 'checked' : ''}/></td>
  <td class="piiType"><c:out value="${t.name}"/></td><td><c:out value="${t.description}"/></td></tr>
</c:forEach>
</table>
<input type="submit" value="Storage locations"/>
</form>
<p><a href="listPolicy.do">Policies</a></p>
</body></html>
