<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.filteredSLocListFormBean}"/>
<html><head><title>Notes</title></head><body>
<h1>Notes of <c:out value="${f.selectedSLocName}"/></h1>
<form method="post" action="reloadFilteredSLocList.do">
<textarea name="slocNotes" rows="6" cols="60"><c:out value="${f.slocNotes}"/></textarea><br/>
<button type="submit" name="action" value="RETURN_FROM_NOTES">OK</button>
<button type="submit" name="action" value="RETURN_FROM_NOTES_CANCEL">Cancel</button>
</form>
</body></html>
