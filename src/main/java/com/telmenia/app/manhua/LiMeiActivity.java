/*
 * Shows an ad view and converts the user's whole score into a signed report to the server address
 * from the launching intent. The work is a chain of score callbacks on this activity: the query
 * started at the end of onCreate arrives as type 1, which spends the entire score, and the spend's
 * result arrives as type 2, which posts the amount remembered in usePoint. The user id, address
 * and order id are static fields set in onCreate before the query starts.
 */
package com.telmenia.app.manhua;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import cn.immob.sdk.AdUtility;
import cn.immob.sdk.ImmobView;
import cn.immob.sdk.LMAdListener;
import cn.immob.sdk.listener.AdUtilityListener;

import com.telmenia.app.manhua.util.HttpUtil;
import com.telmenia.app.manhua.util.MD5;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LiMeiActivity extends Activity implements
		AdUtilityListener {
	private LinearLayout layout;
	private String adid = "YOUR_LIMEI_AD_ID";
	ImmobView lmView;
	private static String nowUserId;
	private static String httpUrl;
	private static int usePoint = 0;
	private static String orderId;
	private Context mcontext;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nowUserId = getIntent().getStringExtra("nowUserId");
		httpUrl = getIntent().getStringExtra("httpUrl");
		orderId = UUID.randomUUID().toString().replaceAll("-", "");
		mcontext = this;
		layout = new LinearLayout(this);
		lmView = new ImmobView(this, adid);
		lmView.setAdListener(new AdListener(this));
		layout.addView(lmView);
		setContentView(layout);
		AdUtility.queryScore(adid, this, this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (lmView != null) {
			lmView.destroy();
		}
	}

	@Override
	protected void onPause() {
		// Pause and resume are forwarded so the ad view follows the activity lifecycle.
		super.onPause();
		// 调用暂停
		lmView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 调用恢复
		lmView.onResume();
	}

	@Override
	public void onReceiveScore(int type, int score) {
		switch (type) {
		case 1:
			System.out.println("你当前的积分是:" + score);
			// The score is stored before spending because the type 2 report uses usePoint, not its
			// own score; e.g. a score of 40 sets usePoint to 40 and asks to spend 40.
			if (score > 0) {
				usePoint = score;
				AdUtility.reducScore(adid, mcontext, this, score, null);
			}
			break;
		case 2:
			System.out.println("你减少积分还剩余:" + score);
			// usePoint is 0 unless a type 1 callback stored a positive score, and it is cleared
			// after posting, so a repeated type 2 callback sends nothing.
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
			break;
		}
	}

	@Override
	public void onReceiveScoreFailed(int type, int code) {
		// Failures are only printed; any stored usePoint stays as it was.
		switch (type) {
		case 1:
			System.out.println("查询积分错误，错误码是：" + code);
			break;
		case 2:
			System.out.println("减少积分错误，错误码是：" + code);
			break;
		}
	}

	/** Displays the ad once it is received. */
	static class AdListener implements LMAdListener {
		final LiMeiActivity activity;

		AdListener(LiMeiActivity activity) {
			this.activity = activity;
		}

		public void onAdReceived(ImmobView lmView) {
			// The ad is displayed only if the activity's view exists; the other callbacks do
			// nothing.
			if (this.activity.lmView != null) {
				this.activity.lmView.display();
			}
		}

		public void onDismissScreen(ImmobView view) {
		}

		public void onFailedToReceiveAd(ImmobView view, int errorCode) {
		}

		public void onLeaveApplication(ImmobView view) {
		}

		public void onPresentScreen(ImmobView view) {
		}
	}
}
