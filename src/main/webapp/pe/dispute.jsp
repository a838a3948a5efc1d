<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.disputeForm}"/>
<html><head><title>Dispute</title></head><body>
<h1>Dispute</h1>
<form method="post" action="peDispute${param.task}.do">
<table>
<tr><td>Resolution type</td><td><select name="resolutionType">
<c:forEach var="r" items="CUSTOMER_SERVICE,INDEPENDENT_ORGANIZATION,COURT,APPLICABLE_LAW" varStatus="s">
<option value="${s.index}" ${s.index == f.resolutionType ? 'selected' : ''}>${r}</option>
</c:forEach></select></td></tr>
<c:forEach var="n" items="shortDescription,longDescription,serviceURI,verificationURI,imageSrcURI,imageWidthString,imageHeightString,imageAltText">
<tr><td>${n}</td><td><input name="${n}" value="<c:out value='${f[n]}'/>"/></td></tr>
</c:forEach>
<tr><td>Remedies</td><td><input type="checkbox" name="correct" value="true" ${f.correct ? 'checked' : ''}/>correct
<input type="checkbox" name="money" value="true" ${f.money ? 'checked' : ''}/>money
<input type="checkbox" name="law" value="true" ${f.law ? 'checked' : ''}/>law</td></tr>
</table>
<input type="submit" value="${param.task}"/>
</form>
<p><a href="peDisputesList.do">Disputes</a></p>
</body></html>
