// Stand-in for the LiMei (immob) ad SDK (an ad service, not rebuilt): score callbacks, type 1 query, type 2 reduce.
package cn.immob.sdk.listener;

public interface AdUtilityListener {
    void onReceiveScore(int type, int score);

    void onReceiveScoreFailed(int type, int code);
}
