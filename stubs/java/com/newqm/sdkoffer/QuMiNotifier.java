// Stand-in for the QuMi ad SDK (an ad service, not rebuilt): the points callback.
package com.newqm.sdkoffer;

public interface QuMiNotifier {
    void getUpdatePoints(int pointsTotal, int pointsEarned);

    void getUpdatePoints(int points);

    void getUpdatePointsFailed(String error);
}
