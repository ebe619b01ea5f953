/*
 * Handles domob_showOffersWall by setting three listeners on the offer-wall manager held in
 * Define, asking it for the user's points, and then loading the wall. The static fields carry the
 * user id, server address and point count from execute into those listeners, so each new call
 * overwrites them for any callback still pending. The steps form a chain: checkPoints reports the
 * balance, the check listener consumes the unspent part, and the consume listener posts that
 * amount to the server with a signed order.
 */
package com.telmenia.app.manhua.plugins;

import cn.domob.data.OErrorInfo;
import cn.domob.data.OManager;

import com.telmenia.app.manhua.util.Define;
import com.telmenia.app.manhua.util.HttpUtil;
import com.telmenia.app.manhua.util.MD5;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class Domob_ShowOffersWall extends CordovaPlugin {
    /**
     * Static and read by the anonymous listeners below; each execute call replaces them.
     */
    private static String nowUserId;
    private static String httpUrl;
    private static int usePoint = 0;

    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) {
        PluginResult.Status status = PluginResult.Status.OK;
        String result = "error";
        if (action.equals("domob_showOffersWall")) {
            try {
                usePoint = 0;// 每次调用清空记录的点数为0
                httpUrl = args.getString(1);//记录服务器VIP接口地址
                result = showOffersWall(args.getString(0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            status = PluginResult.Status.INVALID_ACTION;
        }
        callbackContext.sendPluginResult(new PluginResult(status, result));
        return true;
    }

    /**
     * The listeners are set before checkPoints and loadOfferWall are called, so they are in place
     * when the manager reports back.
     */
    private String showOffersWall(String userId) {
    	nowUserId = userId;
        // 设置兑换点数的监听器
    	Define.mDomobOfferWallManager
                .setConsumeListener(new OManager.ConsumeListener() {
                    @Override
                    public void onConsumeSucess(int point, int consumed,
                            OManager.ConsumeStatus cs) {
                        switch (cs) {
                        case SUCCEED:
                            //userId|点数|orderid|md5
                        	String orderId = UUID.randomUUID().toString().replaceAll("-", "");
                            String sig = MD5.GetMD5Code(nowUserId+usePoint+orderId+"YOUR_VIP_KEY");
                            Map<String, String> params = new HashMap<String, String>();
                            params.put("user", nowUserId);
                            // The amount posted is usePoint as set by the check listener, not the
                            // point arguments of this callback.
                            params.put("points", usePoint+"");
                            params.put("order", orderId);
                            params.put("sig", sig);
                            HttpUtil.post(httpUrl, params);
                            break;
                        default:
                            break;
                        }
                    }

                    @Override
                    public void onConsumeFailed(
                            OErrorInfo mDomobOfferWallErrorInfo) {
                    }
                });

        // 设置获取分数的监听器
        Define.mDomobOfferWallManager
                .setCheckPointsListener(new OManager.CheckPointsListener() {
                    @Override
                    public void onCheckPointsSucess(int point, int consumed) {
                        if (point > 0) {
                            // Example: point 50 and consumed 20 give usePoint 30, and 30 points
                            // are then consumed. When point is 0 or less, nothing is consumed and
                            // no post follows.
                            usePoint = point - consumed;// 换算可以兑换的点数
                            Define.mDomobOfferWallManager.consumePoints(usePoint);// 调用消耗点数接口
                        }
                    }

                    @Override
                    public void onCheckPointsFailed(
                            OErrorInfo mDomobOfferWallErrorInfo) {
                    }
                });

        // 查询积分。
        Define.mDomobOfferWallManager.checkPoints();
        // 显示积分墙广告。
        Define.mDomobOfferWallManager
                .setAddWallListener(new OManager.AddWallListener() {

                    @Override
                    public void onAddWallSucess() {
                    }

                    @Override
                    public void onAddWallFailed(OErrorInfo errorInfo) {
                    }

                    @Override
                    public void onAddWallClose() {
                    }
                });
        Define.mDomobOfferWallManager.loadOfferWall();
        return "success";
    }

}
