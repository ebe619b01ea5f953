// Stand-in for the Waps ad SDK (an ad service, not rebuilt): the points callback.
package cn.waps;

public interface UpdatePointsNotifier {
    void getUpdatePoints(String currencyName, int pointTotal);

    void getUpdatePointsFailed(String error);
}
