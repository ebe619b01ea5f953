package com.telmenia.app.manhua;

import cn.immob.sdk.ImmobView;
import cn.immob.sdk.LMAdListener;

class LiMeiActivity$1 implements LMAdListener {
	final /* synthetic */ LiMeiActivity this$0;

	LiMeiActivity$1(LiMeiActivity activity) {
		this.this$0 = activity;
	}

	public void onAdReceived(ImmobView lmView) {
		if (this.this$0.lmView != null) {
			this.this$0.lmView.display();
		}
	}

	public void onDismissScreen(ImmobView view) {
	}

	public void onFailedToReceiveAd(ImmobView view, int errorCode) {
	}

	public void onLeaveApplication(ImmobView view) {
	}

	public void onPresentScreen(ImmobView view) {
	}
}
