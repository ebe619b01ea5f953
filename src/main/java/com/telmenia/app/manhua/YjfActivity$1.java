package com.telmenia.app.manhua;

import com.adver.wall.scorewall.ScoreWallSDK;
import com.adver.wall.sdk.widget.UpdateScordNotifier;

class YjfActivity$1 implements UpdateScordNotifier {
	final /* synthetic */ YjfActivity this$0;

	YjfActivity$1(YjfActivity activity) {
		this.this$0 = activity;
	}

	public void updateScoreFailed(int src, int code, String message) {
	}

	public void updateScoreSuccess(int src, int total, int modify, String type) {
		if (src == 1) {
			if (total > 0) {
				ScoreWallSDK.getInstance(this.this$0.mcontext)
						.consumeScore(this.this$0.mcontext,
								new YjfActivity$1$1(this), total);
			}
		}
	}
}
