<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>Storage locations of a PII type</title></head><body>
<h1>Storage locations holding <c:out value="${piiTypeListFormBean.selectedPiiTypeVO.name}"/></h1>
<form method="post" action="removeAssignedSloc.do">
<table border="1"><tr><th></th><th>Monitor</th><th>Storage location</th></tr>
<c:forEach var="a" items="${slocListWithPIIFormBean.slocList}" varStatus="s">
<tr><td><input type="radio" name="selectedSLocIndex" value="${s.index}" ${s.index == slocListWithPIIFormBean.selectedSLocIndex ? 'checked' : ''}/></td>
  <td><c:out value="${a.monitorName}"/></td><td class="sloc"><c:out value="${a.SLocName}"/></td></tr>
</c:forEach>
</table>
<p><button type="submit" formaction="controlOptFilterAssignSloc.do?button=ADD">Add...</button>
   <button type="submit" formaction="startEvalRuleWizardAssocSloc.do?context=POLICY.PIITYPE.ASSOC_SLOC.EDIT_WIZARD">Evaluation rules...</button>
   <button type="submit">Remove</button></p>
</form>
<p><a href="showPIITypeList.do">PII types</a></p>
</body></html>
