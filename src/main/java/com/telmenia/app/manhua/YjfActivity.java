package com.telmenia.app.manhua;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.adver.wall.scorewall.ScoreWallSDK;
import com.telmenia.app.manhua.util.Helper;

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
		ScoreWallSDK.getInstance(this).getScore(this, new YjfActivity$1(this));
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
		int Cols5GV_BUTTON = v.getId();
		switch (Cols5GV_BUTTON) {
		case 835345849:
			this.finish();
			break;
		}
	}
}
