// Stand-in for Cordova 2.x's callback to the web page: it keeps what a plugin sent, for the host to read.
package org.apache.cordova.api;

public class CallbackContext {
    private PluginResult result;

    public void sendPluginResult(PluginResult pluginResult) {
        result = pluginResult;
    }

    public PluginResult getResult() {
        return result;
    }
}
