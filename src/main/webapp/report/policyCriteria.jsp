<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.entryForm}"/>
<html><head><title>Privacy policy report</title></head><body>
<h1>Privacy policy report: <c:out value="${f.name}"/></h1>
<form method="post" action="reporttool.criteria.policy.do">
<table border="1"><tr><th></th><th>Policy</th><th>Version</th></tr>
<c:forEach var="p" items="${f.policyList}" varStatus="s">
<tr><td><input type="radio" name="policyIndex" value="${s.index}" ${s.index == f.policyIndex ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${p.name}"/></td><td><c:out value="${p.version}"/></td></tr>
</c:forEach>
</table>
<p><button type="submit" name="action" value="back">Back</button> <button type="submit" name="action" value="ok">OK</button>
  <button type="submit" name="action" value="cancel">Cancel</button></p>
</form>
</body></html>
