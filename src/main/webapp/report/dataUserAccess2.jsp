<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.entryForm}"/>
<c:set var="g" value="${f.dataUserAccessForm}"/>
<html><head><title>Data user access report</title></head><body>
<h1>Data user access report: <c:out value="${f.name}"/></h1>
<form method="post" action="reporttool.criteria.datauser2.do">
<p>The data user's accessor attribute and its value on each monitor:</p>
<table border="1"><tr><th>Monitor</th><th>Attribute</th><th>Value</th></tr>
<c:forEach var="d" items="${g.identifierList}" varStatus="s">
<tr><td class="name"><c:out value="${d.monitorVo.name}"/></td>
  <td><input name="dataUserAccessForm.accessorAttributeKey[${s.index}]" value="<c:out value='${g.accessorAttributeKeyList[s.index]}'/>"/>
    (<c:forEach var="a" items="${d.monitorVo.accessorAttrs}"><c:out value="${a}"/> </c:forEach>)</td>
  <td><input name="dataUserAccessForm.accessorAttributeValue[${s.index}]" value="<c:out value='${g.accessorAttributeValueList[s.index]}'/>"/></td></tr>
</c:forEach>
</table>
<p><button type="submit" name="action" value="back">Back</button> <button type="submit" name="action" value="next">Next</button>
  <button type="submit" name="action" value="cancel">Cancel</button></p>
</form>
</body></html>
