/*
 * Opens a score wall and converts the user's whole score into a signed report to the server
 * address from the launching intent. Two notifiers chain the work: the query notifier receives the
 * balance and asks the wall to consume all of it, and the consume notifier posts the consumed
 * amount. Both read the static user id, address and order id set in onCreate, and the activity
 * itself is the close listener.
 */
package com.telmenia.app.manhua;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.adver.wall.scorewall.ScoreWallSDK;
import com.adver.wall.sdk.widget.UpdateScordNotifier;
import com.telmenia.app.manhua.util.Helper;
import com.telmenia.app.manhua.util.HttpUtil;
import com.telmenia.app.manhua.util.MD5;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nowUserId = getIntent().getStringExtra("nowUserId");
		httpUrl = getIntent().getStringExtra("httpUrl");
		orderId = UUID.randomUUID().toString().replaceAll("-", "");
		layout = Helper.closeLayout(this, 835345849, this);
		setContentView(layout);
		mcontext = this;
		ScoreWallSDK.getInstance(this).showScoreWall(this);
		// The wall is shown before the score query starts; the result arrives in
		// ScoreQueryNotifier.
		ScoreWallSDK.getInstance(this).getScore(this, new ScoreQueryNotifier(this));
	}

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
		switch (v.getId()) {
		case 835345849:
			this.finish();
			break;
		}
	}

	/** Spends all the points the user has once they are known. */
	static class ScoreQueryNotifier implements UpdateScordNotifier {
		final YjfActivity activity;

		ScoreQueryNotifier(YjfActivity activity) {
			this.activity = activity;
		}

		public void updateScoreFailed(int src, int code, String message) {
		}

		public void updateScoreSuccess(int src, int total, int modify, String type) {
			// Only results with src equal to 1 are acted on here; a total of zero or less starts
			// no consumption.
			if (src == 1) {
				if (total > 0) {
					// Uses the activity's stored context and passes the full total, e.g. a balance
					// of 25 asks to consume 25.
					ScoreWallSDK.getInstance(this.activity.mcontext)
							.consumeScore(this.activity.mcontext,
									new ScoreConsumeNotifier(this), total);
				}
			}
		}
	}

	/** Reports the points spent to the VIP server. */
	static class ScoreConsumeNotifier implements UpdateScordNotifier {
		final ScoreQueryNotifier queryNotifier;

		ScoreConsumeNotifier(ScoreQueryNotifier queryNotifier) {
			this.queryNotifier = queryNotifier;
		}

		public void updateScoreFailed(int src, int code, String message) {
		}

		public void updateScoreSuccess(int src, int total, int modify, String type) {
			// Acts only on src equal to 2 with a positive modify, and reports modify rather than
			// total.
			if (src == 2) {
				if (modify > 0) {
					YjfActivity.usePoint = modify;
					// Hashes user id, amount, order id and a fixed string joined without
					// separators, so user u1 with 25 points and order ab hashes u125ab plus that
					// string.
					String sig = MD5.GetMD5Code(new StringBuilder(
							String.valueOf(YjfActivity.nowUserId)).append(
							YjfActivity.usePoint).append(YjfActivity.orderId)
							.append("YOUR_SIGN_SECRET").toString());
					Map<String, String> map = new HashMap<String, String>();
					map.put("user", YjfActivity.nowUserId);
					map.put("points", new StringBuilder(String
							.valueOf(YjfActivity.usePoint)).toString());
					map.put("order", YjfActivity.orderId);
					map.put("sig", sig);
					HttpUtil.post(YjfActivity.httpUrl, map);
				}
			}
		}
	}
}
