<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<jsp:useBean id="trimAuditTrailForm" class="com.ibm.btb.admin.gui.forms.TrimAuditTrailForm" scope="session"/>
<c:set var="f" value="${trimAuditTrailForm}"/>
<html><head><title>Trim audit trail</title></head><body>
<h1>Trim audit trail</h1>
<form method="post" action="trimDeleteConfirmation.do">
<p>Delete the records up to and including this date:
  <select name="year"><c:forEach var="y" items="${f.yearList}"><option ${y == f.year ? 'selected' : ''}>${y}</option></c:forEach></select>
  month (0 = January) <input name="month" size="2" value="<c:out value='${f.month}'/>"/>
  day <input name="day" size="2" value="<c:out value='${f.day}'/>"/></p>
<p>Monitors:<br/>
  <input type="radio" name="chooseMonitors" value="2" ${f.chooseMonitors == '2' ? 'checked' : ''}/> all monitors<br/>
  <input type="radio" name="chooseMonitors" value="1" ${f.chooseMonitors == '1' ? 'checked' : ''}/> one monitor:
  <span id="monitor"><c:out value="${f.monitorName}"/></span>
  <button type="submit" formaction="trimBrowseMonitors.do">Browse</button></p>
<p>Monitor status:<br/>
  <input type="radio" name="deploymentStatus" value="2" ${f.deploymentStatus == 2 ? 'checked' : ''}/> deployed<br/>
  <input type="radio" name="deploymentStatus" value="1" ${f.deploymentStatus == 1 ? 'checked' : ''}/> in test<br/>
  <input type="radio" name="deploymentStatus" value="3" ${f.deploymentStatus == 3 ? 'checked' : ''}/> deployed and in test</p>
<p>Records:<br/>
  <input type="radio" name="submissionAccessStatus" value="0" ${f.submissionAccessStatus == 0 ? 'checked' : ''}/> submission and access<br/>
  <input type="radio" name="submissionAccessStatus" value="1" ${f.submissionAccessStatus == 1 ? 'checked' : ''}/> submission only<br/>
  <input type="radio" name="submissionAccessStatus" value="2" ${f.submissionAccessStatus == 2 ? 'checked' : ''}/> access only</p>
<p><input type="submit" value="Next"/></p>
</form>
<p><a href="manageTrimRequests.do">Manage trim requests</a> | <a href="index.jsp">Main page</a></p>
</body></html>
