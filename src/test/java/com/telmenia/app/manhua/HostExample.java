/*
 * Command-line driver that runs one plugin action, chosen by system properties, through Host and
 * prints the result's status and message. If the plugin started an activity, it builds that
 * activity, waits a second and drains the main looper so that posted work can run, then prints the
 * activity's class name.
 */
package com.telmenia.app.manhua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;

import org.apache.cordova.api.CordovaPlugin;
import org.apache.cordova.api.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Runs one plugin action as the Cordova host would, and the activity it starts:
 * mvn -q test -Dtest=HostExample -Dplugin=NAME -Daction=ACTION -Dargs='JSON array'
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() throws Exception {
        // Storage is marked mounted so that plugins which read external storage find it there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Host host = new Host();
        // The plugin property is a simple class name in the plugins package, and the class needs a
        // no-argument constructor.
        CordovaPlugin plugin = (CordovaPlugin) Class.forName("com.telmenia.app.manhua.plugins." + System.getProperty("plugin"))
                .getDeclaredConstructor().newInstance();
        // Without an args property the action gets an empty JSON array.
        PluginResult result = host.execute(plugin, System.getProperty("action"), System.getProperty("args", "[]"));
        System.out.println(result.getStatus() + " \"" + result.getMessage() + "\"");
        Activity started = host.startNext();
        if (started != null) {
            Thread.sleep(1000); // a wall's background work
            // Runs whatever was posted to the main looper during the wait.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("opened " + started.getClass().getSimpleName());
        }
    }
}
