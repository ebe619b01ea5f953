package com.telmenia.app.manhua;

import com.punchbox.listener.PointsChangeListener;

class CocoActivity$2 implements PointsChangeListener {
	final /* synthetic */ CocoActivity this$0;

	CocoActivity$2(CocoActivity activity) {
		this.this$0 = activity;
	}

	public void onPointsChanged(double points) {
	}
}
