package com.telmenia.app.manhua;

import com.telmenia.app.manhua.util.HttpUtil;
import com.telmenia.app.manhua.util.MD5;
import com.newqm.sdkoffer.QuMiNotifier;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class QuMiActivity$2 implements QuMiNotifier {
	final /* synthetic */ QuMiActivity this$0;

	QuMiActivity$2(QuMiActivity activity) {
		this.this$0 = activity;
	}

	public void getUpdatePoints(int totalPoints, int pointEarned) {
		String orderId = UUID.randomUUID().toString().replaceAll("-", "");
		String sig = MD5.GetMD5Code(new StringBuilder(
				String.valueOf(QuMiActivity.nowUserId)).append(pointEarned)
				.append(orderId).append("YOUR_SIGN_SECRET")
				.toString());
		Map<String, String> map = new HashMap();
		map.put("user", QuMiActivity.nowUserId);
		map.put("points", new StringBuilder(String.valueOf(pointEarned))
				.toString());
		map.put("order", orderId);
		map.put("sig", sig);
		HttpUtil.post(QuMiActivity.httpUrl, map);
	}

	public void getUpdatePoints(int points) {
	}

	public void getUpdatePointsFailed(String error) {
	}
}
