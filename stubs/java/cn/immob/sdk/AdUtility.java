// Stand-in for the LiMei (immob) ad SDK (an ad service, not rebuilt): keeps the user's score in memory.
package cn.immob.sdk;

import android.content.Context;

import cn.immob.sdk.listener.AdUtilityListener;

public class AdUtility {
    public static int score = Integer.getInteger("offerwall.points", 0);

    public static void queryScore(String adid, Context context, AdUtilityListener listener) {
        listener.onReceiveScore(1, score);
    }

    public static void reducScore(String adid, Context context, AdUtilityListener listener, int amount, String userId) {
        score -= amount;
        listener.onReceiveScore(2, score);
    }
}
