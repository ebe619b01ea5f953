/*
 * Test helper that plays both the Cordova host and the VIP server. Each Host builds one
 * MainActivity and hands it to every plugin before execute, then reads the plugin's answer back
 * from the CallbackContext. Robolectric records the activities that plugins start instead of
 * launching them, and startNext builds them on request. vipUrl lazily starts an HTTP server on a
 * free local port, whose handler parses each form POST into a map and queues it. assertReport and
 * nextReport can therefore wait for reports sent from any thread, and stop shuts the server down.
 */
package com.telmenia.app.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;
import org.robolectric.Robolectric;

/** Test helper: runs plugins as the Cordova host does, and a VIP server on 127.0.0.1 that records the reports. */
public class Host {
    /**
     * Built with setup, so onCreate has already run and the Domob manager in Define exists before
     * any plugin executes.
     */
    public final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * A thread-safe queue: the server's handler thread adds reports while the test thread polls
     * them.
     */
    private final BlockingQueue<Map<String, String>> reports = new LinkedBlockingQueue<>();
    private HttpServer vip;

    public PluginResult execute(CordovaPlugin plugin, String action, String args) throws Exception {
        // Plugins reach the activity through this field, so it is set again before every call.
        plugin.cordova = main;
        CallbackContext callback = new CallbackContext();
        plugin.execute(action, new JSONArray(args), callback);
        // This is null when the plugin sent no result through the callback.
        return callback.getResult();
    }

    /** Starts the activity that a plugin asked for, with its intent, as Android would; null where none. */
    public Activity startNext() throws Exception {
        // Each call takes the next recorded intent off Robolectric's list, so every started
        // activity is returned once.
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // The intent must name its component, since the activity class is loaded by the class name
        // it gives.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public String vipUrl() throws Exception {
        if (vip == null) {
            // Port 0 lets the system pick any free port, which the URL below reads back.
            vip = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            vip.createContext("/vip", exchange -> {
                Map<String, String> report = new HashMap<>();
                // Each pair is split on its first = and both sides are URL-decoded, so
                // user=u1&points=30 becomes {user=u1, points=30}.
                for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    String[] kv = pair.split("=", 2);
                    report.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                }
                reports.add(report);
                // The length of 2 matches the two bytes of ok.
                exchange.sendResponseHeaders(200, 2);
                exchange.getResponseBody().write("ok".getBytes());
                exchange.close();
            });
            vip.start();
        }
        // Later calls reuse the same server and port, and /vip is the only path it serves.
        return "http://127.0.0.1:" + vip.getAddress().getPort() + "/vip";
    }

    /** The next report, or null where none comes within the wait. */
    public Map<String, String> nextReport(long millis) throws InterruptedException {
        return reports.poll(millis, TimeUnit.MILLISECONDS);
    }

    /** Checks that one report came with these fields, a 32-digit order and the sig over them. */
    public String assertReport(String user, int points, String secret) throws Exception {
        // The wait is five seconds because reports may come from a background thread after execute
        // returns.
        Map<String, String> report = nextReport(5000);
        assertNotNull("no report reached the VIP server", report);
        assertEquals(user, report.get("user"));
        assertEquals(String.valueOf(points), report.get("points"));
        String order = report.get("order");
        assertEquals(32, order.length());
        // Recomputes the signature as the MD5 of user, points, order and secret joined with no
        // separator, so u1, 30, the order and the secret are hashed as a single string.
        byte[] md5 = MessageDigest.getInstance("MD5").digest((user + points + order + secret).getBytes(StandardCharsets.UTF_8));
        // %032x of the positive BigInteger gives 32 lowercase hex digits and keeps leading zeros,
        // the same form that MD5.GetMD5Code yields.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), report.get("sig"));
        return order;
    }

    public void stop() {
        if (vip != null) {
            // A delay of 0 stops the server at once, without waiting for exchanges still in
            // progress.
            vip.stop(0);
        }
    }
}
