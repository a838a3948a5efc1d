<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.commonErrorForm}"/>
<html><head><title>Message</title></head><body>
<h1><c:choose><c:when test="${f.messageCode == 'E'}">Error</c:when><c:when test="${f.messageCode == 'W'}">Warning</c:when><c:otherwise>Information</c:otherwise></c:choose></h1>
<table>
<c:forEach var="prefix" items="${f.messagePrefixList}" varStatus="s">
  <tr><td class="msgid"><a href="openHelp.do?messageKey=${prefix}"><c:out value="${prefix}"/></a></td>
      <td class="msgtext"><c:out value="${f.messageTextList[s.index]}"/></td></tr>
</c:forEach>
</table>
<form method="post" action="closeError.do"><input type="submit" value="OK"/></form>
</body></html>
