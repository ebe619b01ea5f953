// Stand-in for Cordova 2.x's plugin base class: only what this app's plugins use.
package org.apache.cordova.api;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class CordovaPlugin {
    /** The host activity, handed in by the host before execute is called. */
    public CordovaInterface cordova;

    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        return false;
    }
}
