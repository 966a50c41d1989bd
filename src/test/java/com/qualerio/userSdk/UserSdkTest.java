/*
 * Checks UserSdk's channel info string, the notifications and pay calls it logs under User, that
 * its Lua handles reach UserSdkHelper, and that quit kills the process.
 */
package com.qualerio.userSdk;

import static android.os.Process.myPid;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowProcess.wasKilled;

import com.qualerio.GameTestBase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class UserSdkTest extends GameTestBase {

	@Test
	public void userSdk() throws Exception {
		assertEquals("{\"channel\":\"1\",\"subChannel\":\"\",\"subChannel2\":\"\",\"isPayGoods\":false,"
				+ "\"isPayGold\":false,\"isCustomQuit\":false,\"isDebugMode\":false}", UserSdk.getInfo());

		JSONObject p = new JSONObject("{userId:'u1',account:'a1',serverId:2,serverName:'s2',playerId:'p3',"
				+ "playerName:'n3',playerLevel:4,playerVip:5,gold:6,guildName:'g7',playerCreateTime:8,"
				+ "lastLevelUpTime:9,time:10,orderId:'o11',price:6.5,notifyUrl:'http://n',ext:'e12',"
				+ "goodsId:'d13',goodsName:'gn14',ratio:10.5,goldName:'gd15'}");
		String player = "userId,account,serverId,serverName,playerId,playerName,playerLevel,playerVip,gold,guildName,playerCreateTime,";
		String buyer = ",userId,serverId,serverName,playerId,playerName,playerLevel";
		List<String> expected = new ArrayList<>();
		// The second pass lacks playerName and adds nothing to expected, so every call must drop
		// such input.
		for (int pass = 0; pass < 2; pass++) {
			UserSdk.notifyEnterGame(p.toString());
			UserSdk.notifyCreateRole(p.toString());
			UserSdk.notifyLevelChange(p.toString());
			UserSdk.payGoods(p.toString());
			UserSdk.payGold(p.toString());
			if (pass == 0) {
				expected.add("notifyEnterGame: " + fields(p, player + "lastLevelUpTime"));
				// This prefix has no space after the colon, and only five fields are logged.
				expected.add("notifyCreateRole:" + fields(p, "serverId,serverName,playerId,playerName,time"));
				expected.add("notifyLevelChange: " + fields(p, player + "time"));
				// Goods pay logs price, gold pay logs ratio and goldName, both followed by the
				// buyer fields.
				expected.add("payGoods: " + fields(p, "orderId,price,notifyUrl,ext,goodsId,goodsName" + buyer));
				expected.add("payGold: " + fields(p, "orderId,ratio,notifyUrl,ext,goldName,goodsId" + buyer));
			}
			p.remove("playerName");
		}
		assertEquals(expected, logs("User"));

		UserSdk.registerLuaFunc(31, 32, 33, 34);
		// Handles set through UserSdk are the ones UserSdkHelper.onPay uses, so handle 33 is
		// called.
		UserSdkHelper.onPay(0, "ok");
		assertTrue(logs("LuaBridge").contains("call 33 {\"status\":0,\"msg\":\"ok\"}"));

		assertFalse(wasKilled(myPid()));
		UserSdk.quit();
		// ShadowProcess only records the kill, so the test keeps running.
		assertTrue(wasKilled(myPid()));
	}

	static String fields(JSONObject p, String keys) throws Exception {
		StringBuilder out = new StringBuilder();
		for (String key : keys.split(",")) {
			// Builds comma-joined key=value pairs in key order, e.g. "orderId=o11,price=6.5".
			out.append(out.length() > 0 ? "," : "").append(key).append('=').append(p.get(key));
		}
		return out.toString();
	}
}
