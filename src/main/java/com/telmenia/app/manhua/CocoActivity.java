package com.telmenia.app.manhua;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.punchbox.ads.OfferWallAd;
import com.telmenia.app.manhua.util.Helper;

import java.util.UUID;

public class CocoActivity extends Activity {
	private LinearLayout layout;
    OfferWallAd ad;
    String placementID="YOUR_PLACEMENT_ID";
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
		orderId = UUID.randomUUID().toString().replaceAll("-", "");
		layout = Helper.closeLayout(this, 835279598, new CocoActivity$1(this));
		setContentView(layout);
		ad = new OfferWallAd(this, placementID);
		ad.setPointsChangeListener(new CocoActivity$2(this));
		ad.show();
		new Thread(new CocoActivity$3(this)).start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			ad.destroy();
			finish();
			return true;
		}
		return false;
	}
}
