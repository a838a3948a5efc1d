/*
 * Stand-in for the directory/authorization service PDMessages: the messages (PDMessage) a call
 * leaves, in order.
 */
package com.tivoli.pd.jutil;

import java.util.Vector;

public class PDMessages extends Vector {
}
