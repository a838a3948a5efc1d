/*
 * Stand-in for the directory/authorization service PDGroup: a group of the registry (see
 * PDContext) and its members.
 */
package com.tivoli.pd.jadmin;

import com.tivoli.pd.jutil.PDContext;
import com.tivoli.pd.jutil.PDException;
import com.tivoli.pd.jutil.PDMessages;

import java.util.ArrayList;

public class PDGroup {

    /** Code of pdmessage: no such group. */
    private static final int GROUP_NOT_FOUND = 1004;

    private PDContext context;
    private String name;

    /**
     * @exception PDException the registry has no group of that name
     */
    public PDGroup(PDContext context, String name, PDMessages messages) throws PDException {
        if (!PDUser.names(context.getRegistry(), "groups").contains(name))
            throw new PDException(GROUP_NOT_FOUND, messages, null);
        this.context = context;
        this.name = name;
    }

    /** The names of the users in this group. */
    public ArrayList getMembers() {
        return PDUser.names(context.getRegistry(), "group." + name);
    }

    /**
     * The names of the groups that match pattern, at most max of them (all when max is 0).
     *
     * @param pattern a name in which '*' stands for any text
     * @param option callers give false; this registry has one form of name only
     */
    public static ArrayList listGroups(PDContext context, String pattern, long max,
                                       boolean option, PDMessages messages) throws PDException {
        return PDUser.select(PDUser.names(context.getRegistry(), "groups"), pattern, max);
    }
}
