package com.telmenia.app.manhua;

import com.telmenia.app.manhua.util.HttpUtil;
import com.telmenia.app.manhua.util.MD5;

import java.util.HashMap;
import java.util.Map;

class CocoActivity$3 implements Runnable {
	final /* synthetic */ CocoActivity this$0;

	CocoActivity$3(CocoActivity activity) {
		this.this$0 = activity;
	}

	public void run() {
		CocoActivity.usePoint = (int) this.this$0.ad
				.queryPoints();
		if (CocoActivity.usePoint > 0) {
			String sig = MD5.GetMD5Code(new StringBuilder(
					String.valueOf(CocoActivity.nowUserId)).append(
					CocoActivity.usePoint).append(CocoActivity.orderId).append(
					"YOUR_SIGN_SECRET").toString());
			Map<String, String> map = new HashMap();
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
