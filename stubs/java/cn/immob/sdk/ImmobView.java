// Stand-in for the LiMei (immob) ad SDK (an ad service, not rebuilt): an empty view that reports its ad received once shown.
package cn.immob.sdk;

import android.content.Context;
import android.view.View;

public class ImmobView extends View {
    private LMAdListener listener;

    public ImmobView(Context context, String adid) {
        super(context);
    }

    public void setAdListener(LMAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onAdReceived(this);
        }
    }

    public void display() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void destroy() {
    }
}
