package com.telmenia.app.manhua;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.newqm.sdkoffer.QuMiConnect;
import com.telmenia.app.manhua.util.Helper;

public class QuMiActivity extends Activity {
	private LinearLayout layout;
	static String nowUserId;
	static String httpUrl;
	private static int usePoint = 0;
	private static String orderId;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nowUserId = getIntent().getStringExtra("nowUserId");
		httpUrl = getIntent().getStringExtra("httpUrl");
		layout = Helper.closeLayout(this, 635875539, new QuMiActivity$1(this));
		setContentView(layout);
		QuMiConnect.getQumiConnectInstance().showOffers(new QuMiActivity$2(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			return true;
		}
		return false;
	}
}
