package com.telmenia.app.manhua;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.punchbox.ads.OfferWallAd;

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
	public native void onCreate(Bundle savedInstanceState);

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
