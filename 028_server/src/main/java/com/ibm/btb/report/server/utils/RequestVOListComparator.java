package com.ibm.btb.report.server.utils;

import com.ibm.btb.report.server.valueobjects.RequestVO;

import java.util.Comparator;

/**
 * Orders RequestVO objects by server time, earliest first; every element must be a RequestVO or
 * the casts throw ClassCastException.
 */
public class RequestVOListComparator implements Comparator {

    public RequestVOListComparator() {
        super();
    }
    
    /**
     * This method compares two objects and determines
     * which one would come first if both were in a sorted collection.
     * 
     * @param one RequestVO to compare
     * @param two RequestVO to compare
     * @return negative value if <code>one</code> comes before <code>two</code>,
     *         positive value if <code>one</code> comes after <code>two</code>,
     *         0 if <code>one</code> does equals <code>two</code> for sorting purposes
     */
    public int compare(Object one, Object two) {
        RequestVO oneVO = (RequestVO)one;
        RequestVO twoVO = (RequestVO)two;
        
        // The difference is reduced to its sign rather than cast to int, because a large gap
        // between two longs would lose its sign when truncated.
        long diff = oneVO.getServerTime()-twoVO.getServerTime();
        
        if (diff>0) {
            return 1;
        } else if (diff == 0) {
            return 0;
        }
        
        return -1;
    }
}
