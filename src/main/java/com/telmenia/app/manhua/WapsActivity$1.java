package com.telmenia.app.manhua;

import android.view.View;

class WapsActivity$1 implements View.OnClickListener {
	final /* synthetic */ WapsActivity this$0;

	WapsActivity$1(WapsActivity activity) {
		this.this$0 = activity;
	}

	public void onClick(View v) {
		int viewid = v.getId();
		switch (viewid) {
		case 835345649:
			this.this$0.finish();
			break;
		}
	}
}
