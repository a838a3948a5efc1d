/*
 * Stand-in for the directory/authorization service PDUser: a user of the registry (see
 * PDContext) and the groups it belongs to.
 */
package com.tivoli.pd.jadmin;

import com.tivoli.pd.jutil.PDContext;
import com.tivoli.pd.jutil.PDException;
import com.tivoli.pd.jutil.PDMessages;

import java.util.ArrayList;
import java.util.Properties;
import java.util.StringTokenizer;

public class PDUser {

    /** Code of pdmessage: no such user. */
    private static final int USER_NOT_FOUND = 1003;

    private PDContext context;
    private String name;

    /**
     * @exception PDException the registry has no user of that name
     */
    public PDUser(PDContext context, String name, PDMessages messages) throws PDException {
        if (!names(context.getRegistry(), "users").contains(name))
            throw new PDException(USER_NOT_FOUND, messages, null);
        this.context = context;
        this.name = name;
    }

    /** The names of the groups this user is a member of. */
    public ArrayList getGroups() {
        Properties registry = context.getRegistry();
        ArrayList groups = new ArrayList();
        ArrayList all = names(registry, "groups");
        for (int i = 0; i < all.size(); i++) {
            if (names(registry, "group." + all.get(i)).contains(name))
                groups.add(all.get(i));
        }
        return groups;
    }

    /**
     * The names of the users that match pattern, at most max of them (all when max is 0).
     *
     * @param pattern a name in which '*' stands for any text
     * @param option callers give false; this registry has one form of name only
     */
    public static ArrayList listUsers(PDContext context, String pattern, long max,
                                      boolean option, PDMessages messages) throws PDException {
        return select(names(context.getRegistry(), "users"), pattern, max);
    }

    /** The comma-separated names under key, in order. */
    static ArrayList names(Properties registry, String key) {
        ArrayList list = new ArrayList();
        StringTokenizer st = new StringTokenizer(registry.getProperty(key, ""), ",");
        while (st.hasMoreTokens()) {
            String name = st.nextToken().trim();
            if (name.length() > 0)
                list.add(name);
        }
        return list;
    }

    /** The names that match pattern ('*' for any text), at most max of them (all for 0). */
    static ArrayList select(ArrayList names, String pattern, long max) {
        StringBuffer regex = new StringBuffer();
        StringTokenizer st = new StringTokenizer(pattern == null ? "*" : pattern, "*", true);
        while (st.hasMoreTokens()) {
            String part = st.nextToken();
            regex.append(part.equals("*") ? ".*" : java.util.regex.Pattern.quote(part));
        }
        ArrayList found = new ArrayList();
        for (int i = 0; i < names.size() && (max <= 0 || found.size() < max); i++) {
            if (((String) names.get(i)).matches(regex.toString()))
                found.add(names.get(i));
        }
        return found;
    }
}
