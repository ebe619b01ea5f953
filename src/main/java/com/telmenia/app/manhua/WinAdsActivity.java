/*
 * Shows only a layout with a close control: onCreate reads the user id and server address from the
 * launching intent and makes an order id, and the close control or the back key finish the
 * activity.
 */
package com.telmenia.app.manhua;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.telmenia.app.manhua.util.Helper;

import java.util.UUID;

public class WinAdsActivity extends Activity {
	private LinearLayout layout;
	private static String nowUserId;
	private static String httpUrl;
	private static int usePoint = 0;
	private static String orderId;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nowUserId = getIntent().getStringExtra("nowUserId");
		httpUrl = getIntent().getStringExtra("httpUrl");
		orderId = UUID.randomUUID().toString().replaceAll("-", "");
		layout = Helper.closeLayout(this, 835379549, new CloseClickListener(this));
		setContentView(layout);
	}

	/**
	 * Only the first back event finishes; held-key repeats and other keys return false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			return true;
		}
		return false;
	}

	/** Closes the wall when its close button is clicked. */
	static class CloseClickListener implements View.OnClickListener {
		final WinAdsActivity activity;

		CloseClickListener(WinAdsActivity activity) {
			this.activity = activity;
		}

		public void onClick(View v) {
			switch (v.getId()) {
			// Matches the id given to closeLayout in onCreate; clicks on views with any other id
			// are ignored.
			case 835379549:
				this.activity.finish();
				break;
			}
		}
	}
}
