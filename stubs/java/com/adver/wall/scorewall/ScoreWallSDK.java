// Stand-in for the Yjf ad SDK (an ad service, not rebuilt): keeps the user's score in memory.
package com.adver.wall.scorewall;

import android.content.Context;

import com.adver.wall.sdk.widget.UpdateScordNotifier;

public class ScoreWallSDK {
    public static int score = Integer.getInteger("offerwall.points", 0);
    private static final ScoreWallSDK INSTANCE = new ScoreWallSDK();

    public static ScoreWallSDK getInstance(Context context) {
        return INSTANCE;
    }

    public void showScoreWall(Context context) {
    }

    public void getScore(Context context, UpdateScordNotifier notifier) {
        notifier.updateScoreSuccess(1, score, 0, "score");
    }

    public void consumeScore(Context context, UpdateScordNotifier notifier, int amount) {
        score -= amount;
        notifier.updateScoreSuccess(2, score, amount, "score");
    }
}
