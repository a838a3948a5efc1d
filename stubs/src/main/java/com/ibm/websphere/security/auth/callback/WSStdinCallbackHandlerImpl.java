/*
 * Stand-in for the WebSphere WSStdinCallbackHandlerImpl: asks for the name and password on the
 * console.
 */
package com.ibm.websphere.security.auth.callback;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

public class WSStdinCallbackHandlerImpl implements CallbackHandler {

    private BufferedReader in = null;

    public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
        for (int i = 0; i < callbacks.length; i++) {
            if (callbacks[i] instanceof NameCallback) {
                NameCallback nc = (NameCallback) callbacks[i];
                System.out.print(nc.getPrompt());
                System.out.flush();
                nc.setName(readLine());
            } else if (callbacks[i] instanceof PasswordCallback) {
                PasswordCallback pc = (PasswordCallback) callbacks[i];
                Console console = System.console();
                if (console != null && !pc.isEchoOn()) {
                    pc.setPassword(console.readPassword("%s", pc.getPrompt()));
                } else {
                    System.out.print(pc.getPrompt());
                    System.out.flush();
                    String line = readLine();
                    pc.setPassword(line == null ? null : line.toCharArray());
                }
            } else {
                throw new UnsupportedCallbackException(callbacks[i]);
            }
        }
    }

    private String readLine() throws IOException {
        if (in == null)
            in = new BufferedReader(new InputStreamReader(System.in));
        return in.readLine();
    }
}
