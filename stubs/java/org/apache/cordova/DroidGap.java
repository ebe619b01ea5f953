// Stand-in for Cordova 2.x's host activity, which hands itself to the plugins.
package org.apache.cordova;

import android.app.Activity;

import org.apache.cordova.api.CordovaInterface;

public class DroidGap extends Activity implements CordovaInterface {
    @Override
    public Activity getActivity() {
        return this;
    }
}
