<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.entryForm}"/>
<html><head><title>PII type report</title></head><body>
<h1>PII type report: <c:out value="${f.name}"/></h1>
<form method="post" action="reporttool.criteria.piitype.main.do">
<p>PII types:<br/>
  <input type="radio" name="typeOrganization" value="1" ${f.typeOrganization == 1 ? 'checked' : ''}/> of a privacy policy<br/>
  <input type="radio" name="typeOrganization" value="2" ${f.typeOrganization == 2 ? 'checked' : ''}/> assigned on a monitor<br/>
  <input type="radio" name="typeOrganization" value="3" ${f.typeOrganization == 3 ? 'checked' : ''}/> of the policies in chosen states</p>
<p><button type="submit" name="action" value="back">Back</button> <button type="submit" name="action" value="next">Next</button>
  <button type="submit" name="action" value="cancel">Cancel</button></p>
</form>
</body></html>
