// Stand-in for the Coco (PunchBox) ad SDK (an ad service, not rebuilt): the points listener.
package com.punchbox.listener;

public interface PointsChangeListener {
    void onPointsChanged(double points);
}
