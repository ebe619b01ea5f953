package com.telmenia.app.manhua;

import android.view.View;

class QuMiActivity$1 implements View.OnClickListener {
	final /* synthetic */ QuMiActivity this$0;

	QuMiActivity$1(QuMiActivity activity) {
		this.this$0 = activity;
	}

	public void onClick(View v) {
		int viewid = v.getId();
		switch (viewid) {
		case 635875539:
			this.this$0.finish();
			break;
		}
	}
}
