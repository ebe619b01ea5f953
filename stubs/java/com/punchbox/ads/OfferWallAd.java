// Stand-in for the Coco (PunchBox) ad SDK (an ad service, not rebuilt): keeps the user's balance in memory.
package com.punchbox.ads;

import android.content.Context;

import com.punchbox.listener.PointsChangeListener;

public class OfferWallAd {
    public static int points = Integer.getInteger("offerwall.points", 0);
    private boolean destroyed;

    public OfferWallAd(Context context, String placementID) {
    }

    /** Points change only when they are spent, which this app never does. */
    public void setPointsChangeListener(PointsChangeListener listener) {
    }

    public void show() {
    }

    public double queryPoints() {
        return points;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
