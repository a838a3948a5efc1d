<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.statementsListForm}"/>
<html><head><title>Statements</title></head><body>
<h1>Statements</h1>
<form method="post" action="peStatementChoice.do">
<table border="1">
<tr><th></th><th>Description</th><th>Audit</th></tr>
<c:forEach var="x" items="${f.statementsList}" varStatus="s">
<tr><td><input type="radio" name="statementsIndex" value="${s.index}" ${s.index == f.statementsIndex ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${x.description}"/></td><td>${x.auditEnabled}</td></tr>
</c:forEach>
</table>
<p><button type="submit">Properties</button>
<button type="submit" formaction="peStatementLikeChoice.do">Create like</button>
<button type="submit" formaction="peStatementConfirmDelete.do">Delete</button>
<button type="submit" formaction="peStatementsList.do?openWindow=true">Summary</button></p>
</form>
<c:if test="${sessionScope.statementSummaryChoice != null}"><p><a href="peStatementSummary.do">Show the summary</a></p></c:if>
<p><a href="peNewStatement.do">New statement</a> | <a href="pePolicyDialog.do">Policy</a></p>
</body></html>
