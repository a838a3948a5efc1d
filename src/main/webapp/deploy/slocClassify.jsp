<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.btb.common.SLocInfo4Server,com.ibm.btb.deploy.gui.utils.JSPUtils" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.filteredSLocListFormBean}"/>
<html><head><title>Classify storage locations</title></head><body>
<h1>Classify the storage locations of <c:out value="${f.monitorName}"/></h1>
<form method="post" action="saveClassifySLocList.do">
<table border="1"><tr><th>Select</th><th>Storage location</th><th>Classification</th><th>User key</th><th>Notes</th></tr>
<c:forEach var="s" items="${f.slocList}" varStatus="st">
<c:set var="i" value="${st.index}"/>
<tr><td><input type="checkbox" name="slocSelected[${i}]" value="true" ${f.selectedSlocList[i] ? 'checked' : ''}/>
        <input type="radio" name="selectedSLocIndex" value="${i}" ${i == f.selectedSLocIndex ? 'checked' : ''}/></td>
  <td class="sloc"><c:out value="${s.SLocName}"/></td>
  <td><select name="classification[${i}]">
    <c:forEach var="o" items="0:Unclassified,1:Non PII,2:PII with access audit,3:PII without access audit">
      <c:set var="v" value="${o.split(':')[0]}"/>
      <option value="${v}" ${v == s.PIIClassification || (v == '3' && s.PIIClassification == 2 && !s.SLocAccessAudit) ? 'selected' : ''}><c:out value="${o.split(':')[1]}"/></option>
    </c:forEach></select></td>
  <td><%= JSPUtils.lookupUserKeyInteger(((SLocInfo4Server) pageContext.getAttribute("s")).getUserKeyInteger()) %></td>
  <td><c:out value="${s.serverAttrList['DESCRIPTION']}"/></td></tr>
</c:forEach>
</table>
<p>Selected rows:
  <button type="submit" formaction="reloadFilteredSLocList.do" name="action" value="SET_TO_PII_AUDIT">PII with audit</button>
  <button type="submit" formaction="reloadFilteredSLocList.do" name="action" value="SET_TO_NON_PII">Non PII</button>
  <button type="submit" formaction="reloadFilteredSLocList.do" name="action" value="SET_TO_UNCLASSIFIED">Unclassified</button>
  <button type="submit" formaction="loadSlocNotes.do" name="action" value="notes">Notes of the chosen one</button></p>
<p><button type="submit" name="action" value="ok">OK</button>
   <button type="submit" name="action" value="apply">Apply</button>
   <button type="submit" name="action" value="cancel">Cancel</button></p>
</form>
</body></html>
