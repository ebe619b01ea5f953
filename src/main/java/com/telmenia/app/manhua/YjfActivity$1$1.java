package com.telmenia.app.manhua;

import com.adver.wall.sdk.widget.UpdateScordNotifier;
import com.telmenia.app.manhua.util.HttpUtil;
import com.telmenia.app.manhua.util.MD5;

import java.util.HashMap;
import java.util.Map;

class YjfActivity$1$1 implements UpdateScordNotifier {
	final /* synthetic */ YjfActivity$1 this$1;

	YjfActivity$1$1(YjfActivity$1 outer) {
		this.this$1 = outer;
	}

	public void updateScoreFailed(int src, int code, String message) {
	}

	public void updateScoreSuccess(int src, int total, int modify, String type) {
		if (src == 2) {
			if (modify > 0) {
				YjfActivity.usePoint = modify;
				String sig = MD5.GetMD5Code(new StringBuilder(
						String.valueOf(YjfActivity.nowUserId)).append(
						YjfActivity.usePoint).append(YjfActivity.orderId)
						.append("YOUR_SIGN_SECRET").toString());
				Map<String, String> map = new HashMap();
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
