/*
 * Stand-in for the directory/authorization service PDException: a failed call, with the
 * messages it left.
 */
package com.tivoli.pd.jutil;

import java.util.Locale;

public class PDException extends Exception {

    private PDMessages messages;

    /**
     * Adds the message for code to messages, the caller's message list, and carries that list.
     */
    public PDException(int code, PDMessages messages, Throwable cause) {
        this(new PDMessage(code, Locale.getDefault()), messages, cause);
    }

    private PDException(PDMessage message, PDMessages messages, Throwable cause) {
        super(message.getMsgText(), cause);
        messages.addElement(message);
        this.messages = messages;
    }

    public PDMessages getMessages() {
        return messages;
    }
}
