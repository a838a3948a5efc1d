<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<jsp:useBean id="calendarTestFormBean" scope="session" class="com.ibm.btb.webapp.struts.calendar.CalendarTestFormBean"/>
<html><head><title>Calendar</title></head><body>
<h1>Calendar</h1>
<p>Date: <span id="date"><c:out value="${calendarTestFormBean.dateString}"/></span> (<c:out value="${calendarTestFormBean.dateFormatString}"/>)</p>
<p><a href="loadCalendar.do?context=TEST&amp;millisecondDateAsString=<%= System.currentTimeMillis() %>">Choose a date</a></p>
<p><a href="index.jsp">Main page</a></p>
</body></html>
