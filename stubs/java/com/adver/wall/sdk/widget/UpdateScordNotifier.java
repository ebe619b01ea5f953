// Stand-in for the Yjf ad SDK (an ad service, not rebuilt): score callbacks, src 1 query, src 2 consume.
package com.adver.wall.sdk.widget;

public interface UpdateScordNotifier {
    void updateScoreFailed(int src, int code, String message);

    void updateScoreSuccess(int src, int total, int modify, String type);
}
