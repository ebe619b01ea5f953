package com.telmenia.app.manhua;

import android.view.View;

class CocoActivity$1 implements View.OnClickListener {
	final /* synthetic */ CocoActivity this$0;

	CocoActivity$1(CocoActivity activity) {
		this.this$0 = activity;
	}

	public void onClick(View v) {
		int viewid = v.getId();
		switch (viewid) {
		case 835279598:
			if (this.this$0.ad != null) {
				this.this$0.ad.destroy();
			}
			this.this$0.finish();
			break;
		}
	}
}
