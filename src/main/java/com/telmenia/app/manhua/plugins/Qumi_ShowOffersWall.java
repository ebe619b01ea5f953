/*
 * Handles qumi_showOffersWall by opening the QuMi offer wall through its singleton connection and
 * registering a notifier for point updates. Each time the notifier reports earned points, they are
 * posted to the server address from argument 1 with a signed, unique order id. The reply "success"
 * is sent right away, before any points arrive.
 */
package com.telmenia.app.manhua.plugins;

import com.telmenia.app.manhua.util.HttpUtil;
import com.telmenia.app.manhua.util.MD5;
import com.newqm.sdkoffer.QuMiConnect;
import com.newqm.sdkoffer.QuMiNotifier;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class Qumi_ShowOffersWall extends CordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) {
        PluginResult.Status status = PluginResult.Status.OK;
        String result = "error";
        if (action.equals("qumi_showOffersWall")) {
            try {
                // If either argument is missing, the exception is printed and the caller gets
                // status OK with the text "error".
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
        QuMiConnect.getQumiConnectInstance().showOffers(new QuMiNotifier ( ) {
         @Override
         public void getUpdatePoints (int pointstotal , int pointsEarned) {
             // Report the earned points to the server, signed with MD5
             String orderId = UUID.randomUUID().toString().replaceAll("-", "");
             // The signature is the MD5 of user id, earned points, order id and a fixed key,
             // joined without separators. Only pointsEarned is sent, not pointstotal.
             String sig = MD5.GetMD5Code(nowUserId+pointsEarned+orderId+"YOUR_VIP_KEY");
             Map<String, String> params = new HashMap<String, String>();
             params.put("user", nowUserId);
             params.put("points", pointsEarned+"");
             params.put("order", orderId);
             params.put("sig", sig);
             HttpUtil.post(httpUrl, params);
         }
            @Override
            public void getUpdatePoints(int points) {
            }

            @Override
            public void getUpdatePointsFailed (String error) {
            }          
        }) ; 
        return "success";
    }

}
