<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.assignedPIITypeListFormBean}"/>
<html><head><title>PII types of a storage location</title></head><body>
<h1>PII types held in <c:out value="${f.SLocVO.SLocName}"/></h1>
<form method="post" action="removeAssignedPIIType.do">
<table border="1"><tr><th></th><th>PII type</th><th>Policy</th></tr>
<c:forEach var="a" items="${f.piiTypeAssignmentVOList}" varStatus="s">
<tr><td><input type="radio" name="selectedPiiTypeIndex" value="${s.index}" ${s.index == f.selectedPiiTypeIndex ? 'checked' : ''}/></td>
  <td class="piiType"><c:out value="${a.PIITypeName}"/></td><td><c:out value="${a.policyName}"/> <c:out value="${a.policyVersionName}"/></td></tr>
</c:forEach>
</table>
<p><button type="submit" formaction="loadChoosePIITypeList.do">Add...</button>
   <button type="submit" formaction="startEditEvalRuleWizard.do?context=MONITOR.SLOC.ASSIGN_PII.EDIT_WIZARD">Evaluation rules...</button>
   <button type="submit">Remove</button></p>
</form>
<p><a href="showSlocWithTypesList.do">Storage locations</a></p>
</body></html>
