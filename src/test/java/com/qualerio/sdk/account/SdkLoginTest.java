/*
 * Signs in through Sdk as Lua does and reads callbacks from the LuaBridge log, written as "call
 * <handle> <json>". Covers login then account switch, logout with no network, and a channel whose
 * sign-in, pay and logout skip this SDK's account requests.
 */
package com.qualerio.sdk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.qualerio.GameTestBase;
import com.zennolio.game.sdk.XXSDK;
import com.zennolio.game.sdk.connect.XxConnectSDK;
import com.zennolio.gamesdk.net.status.XxBaseInfo;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SdkLoginTest extends GameTestBase {

	/** Signs in as Lua does and returns what the login function received. */
	static JSONObject login() throws Exception {
		// Handles 11 to 14 are the login, switch, pay and logout functions, the order
		// UserSdkHelperTest relies on.
		Sdk.registerLuaFunc(11, 12, 13, 14);
		sleep(600); // past the SDK's double-click guard
		Sdk.login();
		waitFor(() -> logs("LuaBridge").stream().anyMatch(m -> m.startsWith("call 11 ")));
		String call = logs("LuaBridge").stream().filter(m -> m.startsWith("call 11 ")).findFirst().get();
		return new JSONObject(call.substring("call 11 ".length()));
	}

	@Test
	public void loginThenSwitchAccount() throws Exception {
		JSONObject result = login();
		assertEquals(0, result.getInt("status"));
		Map<String, String> upgrade = request("index.php", "accountUp").params;
		// The Lua result must echo the uid and phpsessid sent by accountUp.
		assertEquals(upgrade.get("uid"), result.getString("userId"));
		assertEquals(upgrade.get("phpsessid"), result.getString("token"));

		Sdk.switchAccount();
		// A switch answers through handle 14, the logout function, with status 0.
		waitFor(() -> logs("LuaBridge").contains("call 14 {\"status\":0}"));
		request("index.php", "unlogin");
		assertNull(XXSDK.getInstance().getUser());
		// A true default means the assertion passes only if false was written.
		assertFalse(activity.getSharedPreferences("xinxin_sp", 0).getBoolean("isautologin", true));
	}

	@Test
	public void logoutWithoutNetworkSendsNothing() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		Sdk.logout();
		assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
		// Gives a late request time to appear before asserting none was sent.
		sleep(300);
		assertTrue(requests("index.php", "unlogin").isEmpty());
	}

	@Test
	public void thirdPartyChannelSignsInPaysAndLogsOutThroughItsSdk() throws Exception {
		waitFor(() -> logs("xinxin").contains("init success"));
		XxBaseInfo.gChannelId = "99";
		// Channel 99 with flag "0" is not Xinxin, per XxConnectSDKTest's channel table.
		XxConnectSDK.getInstance().mLoginPlatformFlag = "0";
		try {
			assertEquals(0, login().getInt("status"));
			sleep(600);
			Sdk.pay(SdkPayTest.order(6));
			waitFor(() -> logs("xinxin").contains("pay cancel"));
			assertEquals("99", request("lyZt.php", "pay").params.get("platform"));
			assertTrue(logs("xinxin").stream().anyMatch(m -> m.startsWith("channel pay : XX")));
			Sdk.logout();
			waitFor(() -> logs("LuaBridge").contains("call 14 {\"status\":0}"));
			// Logout reports success without the SDK's own unlogin request.
			assertTrue(requests("index.php", "unlogin").isEmpty());
		} finally {
			// These statics outlive the test, so defaults are restored even on failure.
			XxBaseInfo.gChannelId = "1";
			XxConnectSDK.getInstance().mLoginPlatformFlag = "1";
		}
	}
}
