/*
 * Opens an offer wall and moves the user's whole point balance into a signed report posted to the
 * server address from the launching intent. getPoints and spendPoints are both given this activity
 * as notifier, and getUpdatePoints first posts any amount stored earlier, then spends whatever
 * total it is given. The static usePoint carries the amount spent from one callback to the next.
 */
package com.telmenia.app.manhua;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

import com.telmenia.app.manhua.util.Helper;
import com.telmenia.app.manhua.util.HttpUtil;
import com.telmenia.app.manhua.util.MD5;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class WapsActivity extends Activity implements UpdatePointsNotifier {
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
		layout = Helper.closeLayout(this, 835345649, new CloseClickListener(this));
		setContentView(layout);
		AppConnect.getInstance(this).showOffers(this);
		// The balance is asked for only after the wall is shown; its answer arrives in
		// getUpdatePoints.
		AppConnect.getInstance(this).getPoints(this);
	}

	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		// Trace: a total of 50 arrives with usePoint 0, so nothing is posted and 50 is stored and
		// spent; if the next call reports a total of 0, the 50 is posted, usePoint is cleared and
		// the chain stops.
		if (usePoint > 0) {
			String sig = MD5
					.GetMD5Code(new StringBuilder(String.valueOf(nowUserId))
							.append(usePoint).append(orderId).append(
									"YOUR_SIGN_SECRET")
							.toString());
			Map<String, String> map = new HashMap<String, String>();
			map.put("user", nowUserId);
			map.put("points", new StringBuilder(String.valueOf(usePoint))
					.toString());
			map.put("order", orderId);
			map.put("sig", sig);
			HttpUtil.post(httpUrl, map);
			usePoint = 0;
		}
		if (pointTotal > 0) {
			usePoint = pointTotal;
			AppConnect.getInstance(this).spendPoints(pointTotal, this);
		}
	}

	/**
	 * A failure leaves usePoint as it was.
	 */
	@Override
	public void getUpdatePointsFailed(String error) {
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
		final WapsActivity activity;

		CloseClickListener(WapsActivity activity) {
			this.activity = activity;
		}

		public void onClick(View v) {
			switch (v.getId()) {
			case 835345649:
				this.activity.finish();
				break;
			}
		}
	}
}
