package com.zennolio.gamesdk.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.qualerio.GameTestBase;
import com.qualerio.launch.SdkServer;
import com.zennolio.gamesdk.net.model.AliPayParams;
import com.zennolio.gamesdk.net.service.SystemService;
import com.zennolio.gamesdk.third.BaseCallback;
import com.zennolio.gamesdk.third.WxGetType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class XxHttpUtilsTest extends GameTestBase {
	/**
	 * JUnit builds a fresh instance for each test, so the list starts empty every time.
	 */
	private final List<String> got = new ArrayList<>();

	private void alipay(String orderId) {
		XxHttpUtils.getInstance().postBASE_PAY_URL().addDo("alipay_aop").addParams("orderid", orderId)
				.isShowprogressDia(true, activity).build()
				.execute(new Callback<AliPayParams>(AliPayParams.class) {
					protected void onNext(AliPayParams t) { got.add("next " + t.getOrderString()); }
					protected void onError(int ret, String msg) { got.add("error " + ret + " " + msg); }
				});
	}

	@Test
	public void errorAnswersAndHttpFailuresReachOnError() {
		// No order "none" was ever issued through get_oi, so SdkServer answers ret 1 with its
		// not-found message.
		alipay("none");
		waitFor(() -> got.size() == 1);
		// This is set only after the first answer arrived; set earlier, the first request would
		// take the 503 instead.
		SdkServer.nextAnswer("pm.php", 503, "down");
		alipay("none");
		waitFor(() -> got.size() == 2);
		assertEquals(Arrays.asList("error 1 订单不存在", "error 503 down"), got);
	}

	@Test
	public void progressDialogShowsUntilTheAnswer() {
		alipay("none");
		// The progress dialog is already up right after execute returns, before the answer
		// arrives.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		waitFor(() -> got.size() == 1);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void wxGetTypeHandsOnThePayWayOrTheFailure() {
		BaseCallback callback = new BaseCallback() {
			public void onSuccess(String payDo) { got.add("success " + payDo); }
			public void onFail(int ret, String msg) { got.add("fail " + ret + " " + msg); }
		};
		new WxGetType().getType(activity, callback);
		waitFor(() -> got.size() == 1);
		// A nonzero ret inside a 200 answer reaches onFail with that ret and msg.
		SdkServer.nextAnswer("p_change.php", 200, "{\"ret\":4,\"msg\":\"closed\"}");
		new WxGetType().getType(activity, callback);
		waitFor(() -> got.size() == 2);
		assertEquals(Arrays.asList("success wxpay_h5", "fail 4 closed"), got);
	}

	@Test
	public void logUploadReachesTheLogServer() {
		SystemService.getInstance().upInfoToServerThread("Probe", "a,b,,c");
		Map<String, String> sent = request("log.php", null).params;
		// Commas in the text become dashes, empty fields included, so a,b,,c gives a-b--c.
		assertEquals("a-b--c", sent.get("log"));
		assertEquals(Arrays.asList("Probe", "1001", "com.zennolio.mobile.mqsqt", "1.3.0", "13", "3001", "2001", "1"),
				Arrays.asList(sent.get("class"), sent.get("appid"), sent.get("packagename"), sent.get("versionname"),
						sent.get("versioncode"), sent.get("placeid"), sent.get("agentid"), sent.get("mtype")));
	}
}
