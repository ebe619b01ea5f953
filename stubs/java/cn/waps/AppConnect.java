// Stand-in for the Waps ad SDK (an ad service, not rebuilt): keeps the user's balance in memory.
package cn.waps;

import android.content.Context;

public class AppConnect {
    public static int points = Integer.getInteger("offerwall.points", 0);
    private static final AppConnect INSTANCE = new AppConnect();

    public static AppConnect getInstance(Context context) {
        return INSTANCE;
    }

    public void showOffers(Context context) {
    }

    public void getPoints(UpdatePointsNotifier notifier) {
        notifier.getUpdatePoints("points", points);
    }

    public void spendPoints(int amount, UpdatePointsNotifier notifier) {
        points -= amount;
        notifier.getUpdatePoints("points", points);
    }
}
