// Stand-in for the QuMi ad SDK (an ad service, not rebuilt): keeps the user's balance and the part not yet reported.
package com.newqm.sdkoffer;

public class QuMiConnect {
    public static int points = Integer.getInteger("offerwall.points", 0);
    public static int unreported = points;
    private static final QuMiConnect INSTANCE = new QuMiConnect();

    public static QuMiConnect getQumiConnectInstance() {
        return INSTANCE;
    }

    public void showOffers(QuMiNotifier notifier) {
        if (unreported > 0) {
            int earned = unreported;
            unreported = 0;
            notifier.getUpdatePoints(points, earned);
        }
    }
}
