/*
 * A default channel implementation of the user SDK entry points the game calls. Each notify and
 * pay method parses a JSON argument string and only logs the fields it reads. login, switchAccount
 * and the lifecycle hooks do nothing. getInfo reports fixed channel settings as JSON, with all
 * four feature flags false. Lua callback ids pass through to UserSdkHelper, which keeps them for
 * reporting results back to scripts, and quit ends the process through Cocos2dxHelper.
 */
package com.qualerio.userSdk;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class UserSdk {
	private static final String TAG = "User";
	/**
	 * Channel id, returned by getInfo as a string.
	 */
	private static final String channel = "1";
	/**
	 * These capability flags are copied as they are into the JSON from getInfo. Nothing else in
	 * these files reads them.
	 */
	private static final boolean isPayGoods = false;
	private static final boolean isPayGold = false;
	private static final boolean isCustomQuit = false;
	private static final boolean isDebugMode = false;
	
	public static void notifyEnterGame(String params) {
		try {
			// Each getter throws JSONException for a missing key or a value it can't convert, so
			// one absent field skips the whole log line. The exception is only printed, never
			// rethrown, so the caller can't see the failure.
			JSONObject jsonObj = new JSONObject(params);
			String userId = jsonObj.getString("userId");
			String account = jsonObj.getString("account");
			int serverId = jsonObj.getInt("serverId");
			String serverName = jsonObj.getString("serverName");
			String playerId = jsonObj.getString("playerId");
			String playerName = jsonObj.getString("playerName");
			int playerLevel = jsonObj.getInt("playerLevel");
			int playerVip = jsonObj.getInt("playerVip");
			int gold = jsonObj.getInt("gold");
			String guildName = jsonObj.getString("guildName");
			int playerCreateTime = jsonObj.getInt("playerCreateTime");
			int lastLevelUpTime = jsonObj.getInt("lastLevelUpTime");
			
			String str = "notifyEnterGame: userId=" + userId + ",account=" + account + ",serverId=" + serverId
					+ ",serverName=" + serverName + ",playerId=" + playerId + ",playerName=" + playerName
					+ ",playerLevel=" + playerLevel + ",playerVip=" + playerVip + ",gold=" + gold 
					+ ",guildName=" + guildName + ",playerCreateTime=" + playerCreateTime  + ",lastLevelUpTime=" + lastLevelUpTime;
			
			// Logs user, server and player fields together, so anyone with log access can read
			// them.
			Log.d(TAG, str);	
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public static void notifyCreateRole(String params) {
		try {
			// Needs only these five keys. Extra keys in the input are ignored.
			JSONObject jsonObj = new JSONObject(params);
			int serverId = jsonObj.getInt("serverId");
			String serverName = jsonObj.getString("serverName");
			String playerId = jsonObj.getString("playerId");
			String playerName = jsonObj.getString("playerName");
			int time = jsonObj.getInt("time");

			String str = "notifyCreateRole:" + "serverId=" + serverId + ",serverName=" + serverName
					+ ",playerId=" + playerId + ",playerName=" + playerName + ",time=" + time;
			Log.d(TAG, str);	
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public static void notifyLevelChange(String params) {
		try {
			// Reads the same keys as notifyEnterGame, except that time takes the place of
			// lastLevelUpTime.
			JSONObject jsonObj = new JSONObject(params);
			String userId = jsonObj.getString("userId");
			String account = jsonObj.getString("account");
			int serverId = jsonObj.getInt("serverId");
			String serverName = jsonObj.getString("serverName");
			String playerId = jsonObj.getString("playerId");
			String playerName = jsonObj.getString("playerName");
			int playerLevel = jsonObj.getInt("playerLevel");
			int playerVip = jsonObj.getInt("playerVip");
			int gold = jsonObj.getInt("gold");
			String guildName = jsonObj.getString("guildName");
			int playerCreateTime = jsonObj.getInt("playerCreateTime");
			int time = jsonObj.getInt("time");
			

			String str = "notifyLevelChange: userId=" + userId + ",account=" + account + ",serverId=" + serverId
					+ ",serverName=" + serverName + ",playerId=" + playerId + ",playerName=" + playerName
					+ ",playerLevel=" + playerLevel + ",playerVip=" + playerVip + ",gold=" + gold 
					+ ",guildName=" + guildName + ",playerCreateTime=" + playerCreateTime + ",time=" + time;
			
			Log.d(TAG, str);	
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void payGoods(String params) {
		try {
			// A malformed params string already fails here, before any field is read, and is
			// handled by the same catch.
			JSONObject jsonObj = new JSONObject(params);
			String orderId 		= jsonObj.getString("orderId"); //游戏订单号
			// price is parsed as a double, so a whole number such as 6 is logged as 6.0.
			double price        = jsonObj.getDouble("price"); //价格(元)
			String notifyUrl    = jsonObj.getString("notifyUrl"); //支付结果通知URL
			String ext          = jsonObj.getString("ext"); //透传参数
			String goodsId      = jsonObj.getString("goodsId"); //商品ID
			String goodsName    = jsonObj.getString("goodsName");//商品名称
			String userId       = jsonObj.getString("userId"); //用户ID
			int serverId   		= jsonObj.getInt("serverId"); //区服ID
			String serverName   = jsonObj.getString("serverName"); //区服名字
			String playerId   	= jsonObj.getString("playerId"); //角色ID
			String playerName   = jsonObj.getString("playerName"); //角色名字
			int playerLevel     = jsonObj.getInt("playerLevel"); //角色等级
			
			String str = "payGoods: orderId=" + orderId + ",price=" + price + ",notifyUrl=" + notifyUrl
					+ ",ext=" + ext + ",goodsId=" + goodsId + ",goodsName=" + goodsName 
					+ ",userId=" + userId + ",serverId=" + serverId + ",serverName=" + serverName
					+ ",playerId=" + playerId + ",playerName=" + playerName + ",playerLevel=" + playerLevel;
			
			// Nothing is charged: the order is only logged, and this method never calls
			// UserSdkHelper.onPay, so it reports no payment result itself.
			Log.d(TAG, str);	
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public static void payGold(String params) {
		try {
			// Reads the same order and player keys as payGoods, but a ratio and a goldName replace
			// the price and goodsName.
			JSONObject jsonObj = new JSONObject(params);
			String orderId 		=	jsonObj.getString("orderId");		//游戏订单号
			double ratio         =	jsonObj.getDouble("ratio");		//钻石：充值金额（元）	
			String notifyUrl    =	jsonObj.getString("notifyUrl");	//支付结果通知URL	
			String ext          =	jsonObj.getString("ext");			//透传参数
			String goldName      =	jsonObj.getString("goldName");		//钻石名称
			String goodsId      =	jsonObj.getString("goodsId");		//购买商品ID
			String userId       =	jsonObj.getString("userId");		//用户ID
			int serverId   	 =	jsonObj.getInt("serverId");		//区服ID	
			String serverName   =	jsonObj.getString("serverName");	//区服名字
			String playerId   	 =	jsonObj.getString("playerId");		//角色ID	
			String playerName   =	jsonObj.getString("playerName");	//角色名字
			int playerLevel     =	jsonObj.getInt("playerLevel");		//角色等级
			
			String str = "payGold: orderId=" + orderId + ",ratio=" + ratio
					+ ",notifyUrl=" + notifyUrl + ",ext=" + ext + ",goldName=" + goldName
					+ ",goodsId=" + goodsId + ",userId=" + userId + ",serverId=" + serverId
					+ ",serverName=" + serverName + ",playerId=" + playerId + ",playerName=" + playerName 
					+ ",playerLevel=" + playerLevel;
			
			Log.d(TAG, str);	
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Empty: no login happens here, and UserSdkHelper.onLogin is not called from this method.
	 */
	public static void login() {
	}
	
	public static void switchAccount() {	
	}
	
	/**
	 * Builds an object such as
	 * {"channel":"1","subChannel":"","subChannel2":"","isPayGoods":false,...} with all four flags
	 * false, and returns it as a string.
	 */
	public static String getInfo() {
		JSONObject json = new JSONObject();
        try {
            json.put("channel", channel);
            json.put("subChannel", "");
            json.put("subChannel2", "");
            json.put("isPayGoods", isPayGoods);
            json.put("isPayGold", isPayGold);
            json.put("isCustomQuit", isCustomQuit);
            json.put("isDebugMode", isDebugMode);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only if a put throws, so callers must handle a null result.
        return null;
	}

	public static void quit() {	
		// Ends the process directly. The lifecycle hooks here and in MonitorPowerSignal are not
		// called by this method.
		Cocos2dxHelper.terminateProcess();
	}

	public static void registerLuaFunc(int loginFuncId, int switchFuncId, int payFuncId, int logoutFuncId){
		// Forwards the Lua function handles. UserSdkHelper releases any handles it held before
		// storing the new ones.
		UserSdkHelper.registerLuaFunc(loginFuncId, switchFuncId, payFuncId, logoutFuncId);
	}

	
	/**
	 * The lifecycle and intent hooks below are all empty, so activity events have no effect on
	 * this channel.
	 */
	public static void onCreate(Bundle data) {

	}
	
	public static void onStart(){
	
	}
	public static void onResume() {
	
	}
	public static void onPause() {
	
	}
	public static void onStop() {
	
	}
	public static void onDestroy() {
	
	}
	public static void onRestart() {
	
	}
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	
	}
	public static void onNewIntent(Intent data) {
	
	}
}
