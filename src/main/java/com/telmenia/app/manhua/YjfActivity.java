package com.telmenia.app.manhua;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

public class YjfActivity extends Activity implements
		View.OnClickListener {
	private LinearLayout layout;
	static String nowUserId;
	static String httpUrl;
	static int usePoint = 0;
	static String orderId;
	Context mcontext;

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

	@Override
	public void onClick(View v) {
		int Cols5GV_BUTTON = v.getId();
		switch (Cols5GV_BUTTON) {
		case 835345849:
			this.finish();
			break;
		}
	}
}
