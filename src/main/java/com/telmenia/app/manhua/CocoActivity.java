/*
 * Shows a points offer wall in a layout with a close control and, on a background thread, turns
 * the user's current points into a signed report posted to the server address from the launching
 * intent. The nested classes read the static user id, address and order id, which onCreate sets
 * before it starts that thread. Both the close control and the back key destroy the ad and finish
 * the activity.
 */
package com.telmenia.app.manhua;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.punchbox.ads.OfferWallAd;
import com.punchbox.listener.PointsChangeListener;
import com.telmenia.app.manhua.util.Helper;
import com.telmenia.app.manhua.util.HttpUtil;
import com.telmenia.app.manhua.util.MD5;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CocoActivity extends Activity {
	private LinearLayout layout;
    OfferWallAd ad;
    String placementID="YOUR_PLACEMENT_ID";
    /**
     * Static so the nested reporter can read them; each onCreate overwrites them.
     */
    static String httpUrl;
    static String nowUserId;
    static int usePoint=0;
    static String orderId;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nowUserId = getIntent().getStringExtra("nowUserId");
		httpUrl = getIntent().getStringExtra("httpUrl");
		// A random UUID with its dashes removed gives a 32-character hex order id, new for each
		// opening of the wall.
		orderId = UUID.randomUUID().toString().replaceAll("-", "");
		layout = Helper.closeLayout(this, 835279598, new CloseClickListener(this));
		setContentView(layout);
		ad = new OfferWallAd(this, placementID);
		ad.setPointsChangeListener(new PointsListener(this));
		ad.show();
		// Started after show(), so the reporter always finds the ad already created.
		new Thread(new PointsReporter(this)).start();
	}

	/**
	 * Only the first back event reacts; repeats from a held key, and any other key, return false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			ad.destroy();
			finish();
			return true;
		}
		return false;
	}

	/** Destroys the ad and closes the wall when its close button is clicked. */
	static class CloseClickListener implements View.OnClickListener {
		final CocoActivity activity;

		CloseClickListener(CocoActivity activity) {
			this.activity = activity;
		}

		public void onClick(View v) {
			switch (v.getId()) {
			case 835279598:
				if (this.activity.ad != null) {
					this.activity.ad.destroy();
				}
				this.activity.finish();
				break;
			}
		}
	}

	/** Point changes are not used: the points are queried when the wall opens. */
	static class PointsListener implements PointsChangeListener {
		final CocoActivity activity;

		PointsListener(CocoActivity activity) {
			this.activity = activity;
		}

		public void onPointsChanged(double points) {
		}
	}

	/** Reports the points the user has to the VIP server. */
	static class PointsReporter implements Runnable {
		final CocoActivity activity;

		PointsReporter(CocoActivity activity) {
			this.activity = activity;
		}

		public void run() {
			// The double from queryPoints is truncated, e.g. 12.9 points become 12; zero or less
			// posts nothing.
			CocoActivity.usePoint = (int) this.activity.ad
					.queryPoints();
			if (CocoActivity.usePoint > 0) {
				// Hashes user id, points, order id and a fixed string joined without separators,
				// e.g. user u1 with 12 points and order ab hashes u112ab plus that string; a null
				// user id becomes the text null.
				String sig = MD5.GetMD5Code(new StringBuilder(
						String.valueOf(CocoActivity.nowUserId)).append(
						CocoActivity.usePoint).append(CocoActivity.orderId).append(
						"YOUR_SIGN_SECRET").toString());
				Map<String, String> map = new HashMap<String, String>();
				map.put("user", CocoActivity.nowUserId);
				map.put("points", new StringBuilder(String
						.valueOf(CocoActivity.usePoint)).toString());
				map.put("order", CocoActivity.orderId);
				map.put("sig", sig);
				HttpUtil.post(CocoActivity.httpUrl, map);
				CocoActivity.usePoint = 0;
			}
		}
	}
}
