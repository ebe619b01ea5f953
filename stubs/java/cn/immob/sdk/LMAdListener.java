// Stand-in for the LiMei (immob) ad SDK (an ad service, not rebuilt): the ad view's listener.
package cn.immob.sdk;

public interface LMAdListener {
    void onAdReceived(ImmobView view);

    void onDismissScreen(ImmobView view);

    void onFailedToReceiveAd(ImmobView view, int errorCode);

    void onLeaveApplication(ImmobView view);

    void onPresentScreen(ImmobView view);
}
