package com.telmenia.app.manhua;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

public class QuMiActivity extends Activity {
	private LinearLayout layout;
	static String nowUserId;
	static String httpUrl;
	private static int usePoint = 0;
	private static String orderId;

	/** Called when the activity is first created. */
	@Override
	public native void onCreate(Bundle savedInstanceState);

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			return true;
		}
		return false;
	}
}
