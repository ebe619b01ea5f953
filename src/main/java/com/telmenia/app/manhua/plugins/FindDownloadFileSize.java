/*
 * Handles findDownloadFileSize by summing the bytes under myself/files on external storage and
 * returning the total in megabytes as text with two decimals.
 */
package com.telmenia.app.manhua.plugins;

import android.os.Environment;

import com.telmenia.app.manhua.util.Helper;

import java.text.DecimalFormat;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;

public class FindDownloadFileSize extends CordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args,
            CallbackContext callbackContext) {
        PluginResult.Status status = PluginResult.Status.OK;
        String result = "error";
        if (action.equals("findDownloadFileSize")) {
            result = findDownloadFileSize();
        } else {
            status = PluginResult.Status.INVALID_ACTION;
        }
        callbackContext.sendPluginResult(new PluginResult(status, result));
        return true;
    }

    private String findDownloadFileSize() {
    	long size = 0;
        // When external storage is not mounted, size stays 0 and the reply is "0.00".
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
        	size = Helper.findAllFileSize(Environment.getExternalStorageDirectory().getAbsolutePath()+"/myself/files/");
        }
        DecimalFormat  fnum = new DecimalFormat("0.00");
        // Bytes are divided by 1024 twice in float. Example: 1572864 bytes gives 1.50.
        return fnum.format((float)size / 1024 / 1024)+"";
    }

}
