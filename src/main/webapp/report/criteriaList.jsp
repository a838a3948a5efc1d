<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.criteriaForm}"/>
<html><head><title>Report definitions</title></head><body>
<h1>Report definitions</h1>
<form method="post" action="reporttool.criteria.edit.do?mode=change">
<table border="1"><tr><th></th><th>Name</th><th>Type</th></tr>
<c:forEach var="d" items="${f.criteriaList}">
<tr><td><input type="radio" name="criteriaKey" value="<c:out value='${d.key}'/>" ${d.key == f.criteriaKey ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${d.name}"/></td><td>${d.reportType}</td></tr>
</c:forEach>
</table>
<p><button type="submit" formaction="reporttool.criteria.edit.do?mode=create">Create</button>
  <button type="submit" formaction="reporttool.criteria.edit.do?mode=createlike">Create like</button>
  <button type="submit">Change</button>
  <button type="submit" formaction="reporttool.criteria.confirmdelete.do">Delete</button></p>
</form>
<p>Types: 1 privacy policy, 2 PII type, 3 monitor, 4 group mapping, 5 global access, 6 individual access, 7 data user access.</p>
<p><a href="reporttool.generate.list.do">Generate a report</a> | <a href="reporttool.report.list.do">Reports</a> | <a href="adminMenu.do">Administration and reports</a></p>
</body></html>
