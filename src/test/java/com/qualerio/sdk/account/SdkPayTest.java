/*
 * Drives Sdk.pay with a JSON order and checks the requests it sends, get_oi, lyZt.php pay, then
 * alipay_aop, and the outcome logged under xinxin. Also covers orders that must start nothing, an
 * unknown order id, and how pay-screen results become logs and PayResultEvent posts under the
 * Constants flags.
 */
package com.qualerio.sdk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.qualerio.GameTestBase;
import com.zennolio.game.sdk.XXPayParams;
import com.zennolio.game.sdk.XXSDK;
import com.zennolio.gamesdk.net.utilss.MD5;
import com.zennolio.gamesdk.third.AliSdkPAYDecorator;
import com.zennolio.gamesdk.utils.Constants;
import com.zennolio.gamesdk.widget.view.ControlAllPay;
import com.zennolio.mobile.eventbus.PayResultEvent;
import com.zennolio.mobile.eventbus.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SdkPayTest extends GameTestBase {
	private final List<String> events = new ArrayList<>();

	static String order(int amount) {
		return "{\"userId\":\"u1\",\"orderid\":\"g1\",\"ext\":\"ext-1\",\"amount\":" + amount + ",\"productId\":\"p6\","
				+ "\"productName\":\"60 gems\",\"productDesc\":\"gems\",\"roleId\":\"r1\",\"roleLv\":30,"
				+ "\"roleName\":\"Hero\",\"serverId\":\"12\",\"serverName\":\"S12\",\"vip\":3}";
	}

	public void onEvent(PayResultEvent event) {
		// Stored as code, a space, then the message, for the comparison at the end.
		events.add(event.getCode() + " " + event.getMsg());
	}

	@Test
	public void payReachesTheBillingStandInAndItsResultReachesSdk() throws Exception {
		String userId = SdkLoginTest.login().getString("userId");
		// Waits out the SDK's double-click guard after login's call.
		sleep(600);
		Sdk.pay(order(6));
		Map<String, String> sent = request("pm.php", "get_oi").params;
		// Amount 6 is sent as "6.0" and the user name as "guest" plus the user id; 2001, 1001 and
		// 3001 match the activation ids.
		assertEquals(Arrays.asList("6.0", "r1", "Hero", "12", "S12", "ext-1", "p6", "60 gems", "gems", userId,
				"guest" + userId, "1001", "2001", "3001", "1", "10"),
				Arrays.asList(sent.get("oiM"), sent.get("rli"), sent.get("rlN"), sent.get("srvri"), sent.get("srvrN"),
						sent.get("ext"), sent.get("prdti"), sent.get("prdtN"), sent.get("prdtD"), sent.get("uri"),
						sent.get("urN"), sent.get("gmi"), sent.get("agi"), sent.get("sti"), sent.get("lyi"),
						sent.get("ratio")));
		// The sign is MD5 of the app key followed by the request's own time value.
		assertEquals(MD5.getMD5String("appkey1001" + sent.get("time")), sent.get("sign"));
		request("lyZt.php", "pay");
		Map<String, String> alipay = request("pm.php", "alipay_aop").params;
		assertTrue(alipay.get("orderid").startsWith("XX"));
		// alipay_aop sends the same amount as "6", without the decimal.
		assertEquals("6", alipay.get("paymoney"));
		// Not marked paid, the flow ends in a logged cancel.
		waitFor(() -> logs("xinxin").contains("pay cancel"));

		ControlAllPay.setPaid(true);
		try {
			sleep(600);
			Sdk.pay(order(6));
			waitFor(() -> logs("xinxin").contains("pay success"));
		} finally {
			ControlAllPay.setPaid(false);
		}
	}

	@Test
	public void payMistakesStartNoPayment() throws Exception {
		XXSDK.getInstance().setUserNull();
		// None of the three calls may send get_oi, as the count below shows; only the last toast,
		// for no user, is checked.
		Sdk.pay("");
		Sdk.pay("{\"amount\":6}");
		Sdk.pay(order(6));
		assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
		SdkLoginTest.login();
		sleep(600);
		// Amount 20000 sends the one get_oi counted below, then must stop at the too-large toast
		// with no alipay_aop.
		Sdk.pay(order(20000));
		waitFor(() -> "充值金额过大，请重新选择".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, requests("pm.php", "get_oi").size());
		assertTrue(requests("pm.php", "alipay_aop").isEmpty());

		XXPayParams params = new XXPayParams();
		params.setOrderID("none");
		// Order "none" must fail at order info, handing the lambda the server's message.
		new AliSdkPAYDecorator(msg -> events.add("order info failed " + msg)).pay(activity, params);
		waitFor(() -> events.contains("order info failed 订单不存在"));
	}

	/** A pay screen started for a result answers with data. */
	private void payScreen(Intent data) {
		Intent screen = new Intent("pay.screen");
		activity.startActivityForResult(screen, 1);
		// Robolectric routes the result to the activity's onActivityResult for this intent and
		// request code 1.
		shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, data);
	}

	@Test
	public void payScreenResultsReachSdkAndEventBus() {
		EventBus.getDefault().register(this);
		try {
			Constants.XXPAYDIALOGSHOWING = true;
			String[][] cases = { { "resultCode", "success", "pay success" }, { "resultCode", "cancel", "pay cancel" },
					{ "pay_result", "fail", "pay fail" } };
			for (String[] c : cases) {
				// Cleared each round so the result counts as unreported; XxConnectSDKTest shows a
				// second result dropped while set.
				Constants.ISPAYCALLBACK = false;
				payScreen(new Intent().putExtra(c[0], c[1]));
				assertTrue(c[2], logs("xinxin").contains(c[2]));
			}
			Constants.XXPAYDIALOGSHOWING = false;
			// With the screen flag cleared this success must post no event, leaving only the three
			// codes 10, 33 and 11.
			payScreen(new Intent().putExtra("resultCode", "success"));
			assertEquals(Arrays.asList("10 支付成功", "33 支付取消", "11 支付失败"), events);
		} finally {
			EventBus.getDefault().unregister(this);
		}
	}
}
