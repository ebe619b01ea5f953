/*
 * Handles the winads_showOffersWall action by starting WinAdsActivity for a result, with the user
 * id and server address from the first two arguments in its extras. The reply "success" is sent
 * without waiting for that activity.
 */
package com.telmenia.app.manhua.plugins;

import android.content.Intent;
import android.os.Bundle;

import com.telmenia.app.manhua.WinAdsActivity;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class WinAds_ShowOffersWall extends CordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) {
        PluginResult.Status status = PluginResult.Status.OK;
        String result = "error";
        if (action.equals("winads_showOffersWall")) {
            try {
                // Argument 0 is the user id and argument 1 the server address. If either is
                // absent, the exception is printed and the reply stays OK with the text "error".
                result = showOffersWall(args.getString(0), args.getString(1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            status = PluginResult.Status.INVALID_ACTION;
        }
        callbackContext.sendPluginResult(new PluginResult(status, result));
        return true;
    }

    private String showOffersWall(final String nowUserId, final String httpUrl) {
        
    	Intent intent = new Intent(cordova.getActivity(), WinAdsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("nowUserId", nowUserId);
        bundle.putString("httpUrl", httpUrl);
        intent.putExtras(bundle);
        cordova.getActivity().startActivityForResult(intent,100);
        return "success";
    }

}
