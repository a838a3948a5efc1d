<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.calendarFormBean}"/>
<html><head><title>Calendar</title></head><body>
<h1>Choose a date</h1>
<p>Months: <c:out value="${f.months}"/></p>
<p>Week: <c:out value="${f.columnWeek}"/></p>
<form method="post" action="saveCalendar.do?context=${param.context}">
  <c:out value="${f.dateFormat}"/>:
  <input type="text" name="dateString" value="<c:out value='${f.dateString}'/>"/>
  <input type="hidden" name="millisecondDateAsString" value="${f.millisecondDateAsString}"/>
  <input type="submit" value="OK"/>
</form>
<form method="post" action="cancelCalendar.do?context=${param.context}"><input type="submit" value="Cancel"/></form>
</body></html>
