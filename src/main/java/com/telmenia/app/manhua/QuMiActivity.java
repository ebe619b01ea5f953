/*
 * Opens a points offer wall in a layout with a close control and posts a signed report to the
 * server address from the launching intent each time the wall reports earned points. The user id
 * and address are static fields set in onCreate and read by the nested reporter. The close control
 * and the back key only finish the activity.
 */
package com.telmenia.app.manhua;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.newqm.sdkoffer.QuMiConnect;
import com.newqm.sdkoffer.QuMiNotifier;
import com.telmenia.app.manhua.util.Helper;
import com.telmenia.app.manhua.util.HttpUtil;
import com.telmenia.app.manhua.util.MD5;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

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
		layout = Helper.closeLayout(this, 635875539, new CloseClickListener(this));
		setContentView(layout);
		// The reporter is passed as the wall's notifier, so reports are sent only when the wall
		// calls back.
		QuMiConnect.getQumiConnectInstance().showOffers(new PointsReporter(this));
	}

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
		final QuMiActivity activity;

		CloseClickListener(QuMiActivity activity) {
			this.activity = activity;
		}

		public void onClick(View v) {
			switch (v.getId()) {
			case 635875539:
				this.activity.finish();
				break;
			}
		}
	}

	/** Reports the points the user earned to the VIP server. */
	static class PointsReporter implements QuMiNotifier {
		final QuMiActivity activity;

		PointsReporter(QuMiActivity activity) {
			this.activity = activity;
		}

		public void getUpdatePoints(int totalPoints, int pointEarned) {
			// A new order id is made per callback, so each earned batch goes under its own order.
			String orderId = UUID.randomUUID().toString().replaceAll("-", "");
			// Hashes user id, earned points, order id and a fixed string joined without
			// separators; only pointEarned is reported, never totalPoints.
			String sig = MD5.GetMD5Code(new StringBuilder(
					String.valueOf(QuMiActivity.nowUserId)).append(pointEarned)
					.append(orderId).append("YOUR_SIGN_SECRET")
					.toString());
			Map<String, String> map = new HashMap<String, String>();
			map.put("user", QuMiActivity.nowUserId);
			map.put("points", new StringBuilder(String.valueOf(pointEarned))
					.toString());
			map.put("order", orderId);
			map.put("sig", sig);
			HttpUtil.post(QuMiActivity.httpUrl, map);
		}

		/**
		 * The single-value and failure callbacks do nothing.
		 */
		public void getUpdatePoints(int points) {
		}

		public void getUpdatePointsFailed(String error) {
		}
	}
}
