// Stand-in for Cordova 2.x's view of its host activity.
package org.apache.cordova.api;

import android.app.Activity;

public interface CordovaInterface {
    Activity getActivity();
}
