package com.telmenia.app.manhua;

import android.view.View;

class WinAdsActivity$1 implements View.OnClickListener {
	final /* synthetic */ WinAdsActivity this$0;

	WinAdsActivity$1(WinAdsActivity activity) {
		this.this$0 = activity;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case 835379549:
			this.this$0.finish();
			break;
		}
	}
}
