/*
 * Wraps HttpURLConnection for the web GUI tests. get and post both go through send, which adds the
 * BASIC credentials and the remembered cookie, records the status code, and returns either the
 * redirect target or the body text.
 */
package com.ibm.btb.webapp.struts;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Base64;

import com.ibm.btb.host.TestServer;

/** A browser for the tests: the GUI at /privacy, logged in as admin (BASIC), with one session cookie. */
public class WebClient {
    /**
     * The name=value part of the last Set-Cookie seen, sent back on every later request.
     */
    private String cookie;
    /**
     * Status code of the most recent request.
     */
    public int status;

    public WebClient() throws Exception {
        TestServer.start();
    }

    public String get(String path) throws Exception {
        return send(path, null);
    }

    /** Posts name/value pairs (given in turn) as a form. */
    public String post(String path, String... pairs) throws Exception {
        StringBuilder body = new StringBuilder();
        // Pairs are read two at a time, so an odd count throws on the missing value; ("a", "1",
        // "b", "c d") becomes "a=1&b=c+d".
        for (int i = 0; i < pairs.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(pairs[i], "UTF-8"))
                .append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        return send(path, body.toString());
    }

    private String send(String path, String body) throws Exception {
        URL url = new URL("http://127.0.0.1:" + TestServer.HTTP_PORT + "/privacy/" + path);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        // Redirects are not followed, so a 302 is handed back to the caller as its Location
        // header.
        c.setInstanceFollowRedirects(false);
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("admin:admin".getBytes("UTF-8")));
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = c.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
        }
        status = c.getResponseCode();
        String set = c.getHeaderField("Set-Cookie");
        if (set != null) {
            // Keeps only the part before the first ';', dropping attributes such as Path.
            cookie = set.substring(0, set.indexOf(';'));
        }
        if (status == 302) {
            return c.getHeaderField("Location");
        }
        // Bodies of 4xx and 5xx responses come from the error stream. That stream may be null, in
        // which case the loop is skipped and an empty string is returned.
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; in != null && (n = in.read(b)) > 0;) {
            buf.write(b, 0, n);
        }
        return buf.toString("UTF-8");
    }
}
