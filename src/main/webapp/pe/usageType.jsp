<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="cl" value="${sessionScope.categoriesListForm}"/>
<html><head><title>PII type</title></head><body>
<h1>PII type <span id="name"><c:out value="${cl.name}"/></span></h1>
<p><c:out value="${cl.description}"/></p>
<h2>Categories</h2>
<form method="post" action="peStatementTypeRemoveCategory.do">
<table border="1">
<c:forEach var="x" items="${cl.categoriesList}" varStatus="s">
<tr><td><input type="radio" name="categoriesIndex" value="${s.index}" ${s.index == cl.categoriesIndex ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${x.type}"/></td><td><c:out value="${x.otherCatDesc}"/></td></tr>
</c:forEach>
</table>
<c:if test="${!cl.isReadOnly}"><p><button type="submit">Remove category</button>
<button type="submit" formaction="peCategoryDialog.do">Add a category</button></p></c:if>
</form>
<c:if test="${sessionScope.usageTypeTask == 'add'}">
<form method="post" action="peStatementTypeAdd.do"><input type="submit" value="Add"/></form>
</c:if>
<p><a href="peStatementTypesList.do">PII types</a></p>
</body></html>
