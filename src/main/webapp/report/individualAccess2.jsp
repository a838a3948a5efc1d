<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.entryForm}"/>
<c:set var="g" value="${f.individualAccessForm}"/>
<html><head><title>Individual access report</title></head><body>
<h1>Individual access report: <c:out value="${f.name}"/></h1>
<form method="post" action="reporttool.criteria.individual2.do">
<p>The user's identifier in each monitor's master key storage location:</p>
<table border="1"><tr><th>Storage location</th><th>User</th></tr>
<c:forEach var="u" items="${g.identifierList}" varStatus="s">
<tr><td class="name"><c:out value="${u.storageLocationVo.name}"/></td>
  <td><input name="individualAccessForm.identifierValue[${s.index}]" value="<c:out value='${g.identifierValueList[s.index]}'/>"/></td></tr>
</c:forEach>
</table>
<p><button type="submit" name="action" value="back">Back</button> <button type="submit" name="action" value="next">Next</button>
  <button type="submit" name="action" value="cancel">Cancel</button></p>
</form>
</body></html>
