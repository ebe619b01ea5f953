// Stand-in for the Domob ad SDK (an ad service, not rebuilt): keeps the user's earned and consumed points in memory.
package cn.domob.data;

import android.content.Context;

public class OManager {
    public enum ConsumeStatus { SUCCEED }

    public interface ConsumeListener {
        void onConsumeSucess(int point, int consumed, ConsumeStatus status);

        void onConsumeFailed(OErrorInfo errorInfo);
    }

    public interface CheckPointsListener {
        void onCheckPointsSucess(int point, int consumed);

        void onCheckPointsFailed(OErrorInfo errorInfo);
    }

    public interface AddWallListener {
        void onAddWallSucess();

        void onAddWallFailed(OErrorInfo errorInfo);

        void onAddWallClose();
    }

    public static int earned = Integer.getInteger("offerwall.points", 0);
    public static int consumed = 0;
    private ConsumeListener consumeListener;
    private CheckPointsListener checkPointsListener;
    private AddWallListener addWallListener;

    public OManager(Context context, String publisherId) {
    }

    public void setConsumeListener(ConsumeListener listener) {
        consumeListener = listener;
    }

    public void setCheckPointsListener(CheckPointsListener listener) {
        checkPointsListener = listener;
    }

    public void setAddWallListener(AddWallListener listener) {
        addWallListener = listener;
    }

    /**
     * Answers at once from the two static counters, while the Domob SDK asks its server and calls
     * the listener later.
     */
    public void checkPoints() {
        checkPointsListener.onCheckPointsSucess(earned, consumed);
    }

    public void consumePoints(int points) {
        if (points > earned - consumed) {
            consumeListener.onConsumeFailed(new OErrorInfo());
            return;
        }
        consumed += points;
        consumeListener.onConsumeSucess(earned, consumed, ConsumeStatus.SUCCEED);
    }

    public void loadOfferWall() {
        addWallListener.onAddWallSucess();
    }
}
