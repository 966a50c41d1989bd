/*
 * Checks the connect layer between game and SDK: what start reads and reports, the info and quit
 * calls, role submissions, how XXSDK result codes reach the game's callbacks, and which channels
 * count as Xinxin. Tests that set static SDK fields restore them in finally, since the values
 * outlive each test.
 */
package com.zennolio.game.sdk.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.qualerio.GameTestBase;
import com.qualerio.sdk.account.Sdk;
import com.zennolio.game.sdk.XXSDK;
import com.zennolio.game.sdk.XxSDKCallBack;
import com.zennolio.game.sdk.verify.XxUser;
import com.zennolio.gamesdk.XxAPI;
import com.zennolio.gamesdk.callback.AuthenticationCallBack;
import com.zennolio.gamesdk.net.model.ExtensionBean;
import com.zennolio.gamesdk.net.model.LoginReturn;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.utils.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

public class XxConnectSDKTest extends GameTestBase {
	/**
	 * Role fields shared by the submissions below; gender is appended where a call needs it.
	 */
	private static final String ROLE = "\"serverId\":12,\"serverName\":\"S12\",\"roleName\":\"Hero\",\"roleLevel\":30,"
			+ "\"roleId\":\"r1\",\"moneyNum\":500,\"roleCreateTime\":1700000000,\"vip\":3,\"power\":12000";

	@Test
	public void startReadsMetaDataReportsActivationAndInit() {
		// Read from the app's meta-data at start; SdkPayTest signs with this key.
		assertEquals("1001", XxBaseInfo.gAppId);
		assertEquals("appkey1001", XxBaseInfo.gAppKey);
		assertEquals("1", XxBaseInfo.gChannelId);
		assertFalse(XxBaseInfo.isYsdk);
		assertEquals(activity, XxBaseInfo.gContext);
		// A null action takes the first index.html request whatever it carries.
		Map<String, String> activation = request("index.html", null).params;
		// uid 2001, gid 1001 and sid 3001 come back in get_oi as agi, gmi and sti.
		assertEquals(Arrays.asList("2001", "1001", "3001"),
				Arrays.asList(activation.get("uid"), activation.get("gid"), activation.get("sid")));
		assertEquals("1", request("lyZt.php", "login").params.get("platform"));
		waitFor(() -> logs("xinxin").contains("init success"));
		// the notice shows before sign-in, and the app ids the account server gives are kept
		waitFor(() -> activity.getFragmentManager()
				.findFragmentByTag("https://static.sdkhost.example/html/notice.html") != null);
		waitFor(() -> "wx_sdkserver".equals(XxBaseInfo.gWXAppId) && "1100000000".equals(XxBaseInfo.gQQAppId));
	}

	@Test
	public void getInfoAndQuit() throws Exception {
		JSONObject info = new JSONObject(Sdk.getInfo());
		assertTrue(info.getBoolean("isSdkPay"));
		assertEquals("http://gateway.example", info.getString("p5gwUrl"));
		// ShadowProcess records the kill instead of ending the test run.
		Sdk.quit();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void notifyEnterGameSubmitsRoleDataWithItsType() {
		// Without gender this sends nothing, so the next call makes the first request.
		Sdk.notifyEnterGame("{\"subType\":1," + ROLE + "}");
		Sdk.notifyEnterGame("{\"subType\":9," + ROLE + ",\"gender\":\"m\"}");
		Map<String, String> sent = request("andUserInfo.php", null).params;
		// Worked mapping: subType 9 is sent as dataType "3".
		assertEquals("3", sent.get("dataType"));
		// Absent fields get defaults: a fixed profession text and an empty guildName.
		assertEquals(Arrays.asList("12", "S12", "Hero", "30", "r1", "500", "1700000000", "3", "12000", "m", "无", ""),
				Arrays.asList(sent.get("serverID"), sent.get("serverName"), sent.get("roleName"), sent.get("roleLevel"),
						sent.get("roleID"), sent.get("moneyNum"), sent.get("roleCreateTime"), sent.get("vip"),
						sent.get("power"), sent.get("gender"), sent.get("profession"), sent.get("guildName")));
		Sdk.notifyEnterGame("{\"subType\":5," + ROLE + ",\"gender\":\"m\"}");
		waitFor(() -> requests("andUserInfo.php", null).size() == 2);
		// Extra wait so a late third request would still be counted.
		sleep(200);
		// the first call missed gender and sent nothing
		assertEquals(2, requests("andUserInfo.php", null).size());
		// subType 5 is sent unchanged as dataType "5".
		assertEquals("5", requests("andUserInfo.php", null).get(1).params.get("dataType"));
	}

	@Test
	public void resultsAreRoutedToTheGamesCallbacks() throws Exception {
		final List<String> got = new ArrayList<>();
		class Recorder implements XxSDKCallBack, AuthenticationCallBack {
			public void onLoginResult(XxUser user) { got.add("login " + user.getUserID()); }
			public void onPayResult(int i) { got.add("pay " + i); }
			public void onExitResult(boolean b) { got.add("exit " + b); }
			public void onLogoutResult(int i) { got.add("logout " + i); }
			public void onInitResult(int i) { got.add("init " + i); }
			public void onExtension(ExtensionBean e) { got.add("ext " + e.getChannelId() + " " + e.getMessage()); }
			public void realNameAuthenticatSucc(int c, String m) { got.add("auth " + c + " " + m); }
			public void realNameAuthenticatError(int c, String m) { got.add("auth error " + c + " " + m); }
		}
		Recorder recorder = new Recorder();
		waitFor(() -> logs("xinxin").contains("init success"));
		// The recorder, given after init, must still hear init code 1.
		XxAPI.getInstance().initSDK(activity, null, recorder);
		waitFor(() -> got.contains("init 1"));
		XxConnectSDK sdk = XxConnectSDK.getInstance();
		// Code 2 goes to onInitResult too, giving "init 2".
		XXSDK.getInstance().onResult(2, "init fail");
		// Sets a session with uid 7 first; onAuthResult then reports login 7 and accountUp sends
		// t7 as phpsessid.
		XxBaseInfo.gSessionObj = new Gson().fromJson("{\"uid\":\"7\"}", LoginReturn.class);
		XxUser user = new XxUser();
		user.setUserID(7);
		user.setToken("t7");
		user.setSuc(true);
		XXSDK.getInstance().onAuthResult(user);
		// Cleared so the cancel counts; the success right after is dropped, since the flag is then
		// set, leaving only "pay 33".
		Constants.ISPAYCALLBACK = false;
		XXSDK.getInstance().onResult(33, "pay cancel");
		XXSDK.getInstance().onResult(10, "pay success");
		sdk.sdkExit(activity);
		// Code 36 becomes an ExtensionBean with channel 1 and the message.
		XXSDK.getInstance().onResult(36, "hello");
		// Authentication results go to this separately set callback.
		sdk.setAuthenticationCallBack(recorder);
		sdk.setAuthenticationSucc(1, "ok");
		sdk.setAuthenticationFail(2, "no");
		// Logout code 8 also clears the user and turns off auto-login in xinxin_sp.
		XXSDK.getInstance().onResult(8, "logout success");
		assertEquals(Arrays.asList("init 1", "init 2", "login 7", "pay 33", "exit true", "ext 1 hello",
				"auth 1 ok", "auth error 2 no", "logout 8"), got);
		assertNull(XXSDK.getInstance().getUser());
		assertFalse(activity.getSharedPreferences("xinxin_sp", 0).getBoolean("isautologin", true));
		assertEquals("t7", request("index.php", "accountUp").params.get("phpsessid"));
	}

	@Test
	public void xinxinChannels() {
		XxConnectSDK sdk = XxConnectSDK.getInstance();
		// isXinxin holds for channels 1, 67, 5005 and 5014 without ysdk and for any row with flag
		// "1"; isXinXin holds only for 1, 5005 and 5014 without ysdk.
		Object[][] table = {
				// channel, ysdk, platform flag, isXinxin, isXinXin
				{ "1", false, "0", true, true }, { "67", false, "0", true, false },
				{ "5005", false, "0", true, true }, { "5005", true, "0", false, false },
				{ "5005", true, "1", true, false }, { "5014", false, "0", true, true },
				{ "99", false, "0", false, false }, { "99", false, "1", true, false } };
		try {
			for (Object[] row : table) {
				XxBaseInfo.gChannelId = (String) row[0];
				XxBaseInfo.isYsdk = (Boolean) row[1];
				sdk.mLoginPlatformFlag = (String) row[2];
				// The row is the message, so a failing case names itself.
				assertEquals(Arrays.toString(row), row[3], sdk.isXinxin());
				assertEquals(Arrays.toString(row), row[4], sdk.isXinXin());
			}
		} finally {
			// Restores channel 1, no ysdk and flag "1" for later tests.
			XxBaseInfo.gChannelId = "1";
			XxBaseInfo.isYsdk = false;
			sdk.mLoginPlatformFlag = "1";
		}
	}
}
