/*
 * Answers the JavaScript action downloadStatus with one string built from four read-only maps in
 * Define, all looked up by the same key. Any other action gets INVALID_ACTION with the text
 * "error".
 */
package com.telmenia.app.manhua.plugins;

import com.telmenia.app.manhua.util.Define;

import java.util.Set;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;

public class AppDownloadStatus extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args,
            CallbackContext callbackContext) {
        PluginResult.Status status = PluginResult.Status.OK;
        String result = "error";
        if (action.equals("downloadStatus")) {
            result = downloadStatus();
        } else {
            status = PluginResult.Status.INVALID_ACTION;
        }
        callbackContext.sendPluginResult(new PluginResult(status, result));
        return true;
    }

    /**
     * Walks the keys of READ_ONLY_DOWNLOAD_MAP and reads the same key from the URL and version
     * maps. Removing '&' and '=' from every part keeps the separators unambiguous for the caller
     * that splits them.
     */
    private String downloadStatus() {
        StringBuffer sb = new StringBuffer();

        // Entries are key=status=url=version, joined by '&'
        Set<String> keySet = Define.READ_ONLY_DOWNLOAD_MAP.keySet();
        for (String key : keySet) {
            sb.append(key.replaceAll("&", "").replaceAll("=", "") + "=" + Define.READ_ONLY_DOWNLOAD_MAP.get(key).replaceAll("&", "").replaceAll("=", "").replaceAll("=", "") + "="+Define.READ_ONLY_DOWNLOAD_URL_MAP.get(key).replaceAll("&", "").replaceAll("=", "") + "=" +Define.READ_ONLY_DOWNLOAD_VERSION_MAP.get(key).replaceAll("&", "").replaceAll("=", "")+"&");
        }
        // Cuts the trailing '&' left by the loop, and returns the empty string when there are no
        // entries. Example: keys a and b give a=s=u=v&b=s=u=v.
        return sb.toString().length() > 0 ? sb.toString().substring(0, sb.length() - 1) : "" ;
    }
}
