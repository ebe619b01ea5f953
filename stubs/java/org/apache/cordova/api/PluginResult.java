// Stand-in for Cordova 2.x's plugin result: a status and a text message.
package org.apache.cordova.api;

public class PluginResult {
    public enum Status { OK, INVALID_ACTION }

    private final Status status;
    private final String message;

    public PluginResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
