<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.entryForm}"/>
<html><head><title>PII type report</title></head><body>
<h1>PII type report: <c:out value="${f.name}"/></h1>
<form method="post" action="reporttool.criteria.piitype.category.do">
<p>PII types of the policies that are:
  <input type="checkbox" name="publishedPolicyTypes" value="true" ${f.publishedPolicyTypes ? 'checked' : ''}/> published
  <input type="checkbox" name="deployedPolicyTypes" value="true" ${f.deployedPolicyTypes ? 'checked' : ''}/> deployed
  <input type="checkbox" name="archivedPolicyTypes" value="true" ${f.archivedPolicyTypes ? 'checked' : ''}/> archived</p>
<p><button type="submit" name="action" value="back">Back</button> <button type="submit" name="action" value="ok">OK</button>
  <button type="submit" name="action" value="cancel">Cancel</button></p>
</form>
</body></html>
