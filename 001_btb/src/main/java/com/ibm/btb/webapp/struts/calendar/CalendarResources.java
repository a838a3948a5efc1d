package com.ibm.btb.webapp.struts.calendar;

import java.util.ListResourceBundle;

/**
 * The English text of the calendar page: the date part labels and the names of the week days
 * and months. CalendarFormBean casts the bundle to ListResourceBundle.
 */
public class CalendarResources extends ListResourceBundle
{
    /**
     * These keys are what the calendar page looks up. A bundle for another language must use the
     * same keys; a key it lacks falls back to this English text through the parent chain.
     */
    private static final Object[][] contents = {
        {"year", "Year"},
        {"month", "Month"},
        {"day", "Day"},
        {"sun", "Sun"},
        {"mon", "Mon"},
        {"tue", "Tue"},
        {"wed", "Wed"},
        {"thu", "Thu"},
        {"fri", "Fri"},
        {"sat", "Sat"},
        {"jan", "January"},
        {"feb", "February"},
        {"mar", "March"},
        {"apr", "April"},
        {"may", "May"},
        {"jun", "June"},
        {"jul", "July"},
        {"aug", "August"},
        {"sep", "September"},
        {"oct", "October"},
        {"nov", "November"},
        {"dec", "December"},
    };

    protected Object[][] getContents()
    {
        return contents;
    }
}
