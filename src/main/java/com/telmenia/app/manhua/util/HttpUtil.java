/*
 * Sends string fields to a URL as a UTF-8 form POST and returns the reply as text. The body is
 * encoded before any connection opens, the reply is read fully and decoded as UTF-8, and any
 * exception is logged and turns into a null result. The finally block disconnects whenever a
 * connection was opened.
 */
package com.telmenia.app.manhua.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpUtil {
    private static final String TAG = "HttpUtil";

    /** Sends params as a form-urlencoded UTF-8 POST; returns the response body, or null on failure. */
    public static String post(String url, Map<String, String> params) {
        HttpURLConnection conn = null;
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                // Keys and values are percent-encoded and joined as key=value pairs with &, so
                // {user=u1, points=30} gives user=u1&points=30 in the map's iteration order; a
                // null value goes out as the text null.
                body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // An HTTP error status makes getInputStream throw, so such a reply also ends in the
            // catch and gives null.
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1;) {
                response.write(buf, 0, n);
            }
            in.close();
            return response.toString("UTF-8");
        } catch (Exception e) {
            Log.e(TAG, "POST to " + url + " failed", e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
