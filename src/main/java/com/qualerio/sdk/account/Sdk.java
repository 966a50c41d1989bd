/*
 * Connects the game's Lua and Java calls to the XxAPI SDK singleton. onCreate has to run first: it
 * stores the Activity that login, logout, pay and data submission pass to the SDK, and it
 * registers the callback object whose login and logout results reach Lua through CommonTask. Calls
 * started by the game parse their JSON input on the caller's thread, then post the SDK call to the
 * UI thread with runOnUiThread. The lifecycle on* methods forward Android events straight to
 * XxAPI, and getInfo reports fixed configuration flags as JSON.
 */
package com.qualerio.sdk.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.qualerio.AppActivity;
import com.zennolio.game.sdk.XXPayParams;
import com.zennolio.game.sdk.XXUserExtraData;
import com.zennolio.game.sdk.XxSDKCallBack;
import com.zennolio.game.sdk.verify.XxUser;
import com.zennolio.gamesdk.XxAPI;
import com.zennolio.gamesdk.net.model.ExtensionBean;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Root class for XinXin SDK
 */
public class Sdk {

    private static final String TAG = "Sdk";

    /**
     * Set only by onCreate and null until then; the posted Runnables read it when they run on the
     * UI thread.
     */
    private static Activity activity = null;

    /**
     * Fixed configuration values that only getInfo reads.
     */
    private static final String spid = "";
    private static final String p5gwUrl = "http://gateway.example";
    private static final boolean isSdkPay = true;
    private static final boolean isCustomQuit = false;
    private static final boolean isNotifyEnterGame = false;
    private static final boolean isNotifyCreateRole = false;

    /**
     * Reads the role fields from the game's JSON and wraps them in XXUserExtraData tagged with
     * datatype. Every getInt or getString here requires its key, so a missing key such as vip
     * throws JSONException and nothing is submitted. serverId, roleLevel and moneyNum are read as
     * ints and sent as strings; for example, serverId 12 becomes "12". The guild fields are always
     * null, and the profession fields are fixed values.
     */
    public static void commonNotify(String jsoninfo,final int datatype)
    {
        try {
            JSONObject json = new JSONObject(jsoninfo);
            int serverid = json.getInt("serverId");// 该角色所在服务器id
            String servername = json.getString("serverName");// 该角色所在服务器名称
            String rolename = json.getString("roleName");// 角色名称
            int rolelevel = json.getInt("roleLevel");
            String roleid = json.getString("roleId");// 角色id
            int gamecoins = json.getInt("moneyNum");// 游戏币
            int rolecreatetime = json.getInt("roleCreateTime");
            int vip = json.getInt("vip");
            String guildid = null;
            String guildname = null;
            String guildleader = null;
            int power = json.getInt("power");
            int professionid = 0;
            String profession = "无";
            String gender = json.getString("gender");

            final XXUserExtraData data = new XXUserExtraData();
            data.setDataType(datatype); // 数据类型: TYPE_SELECT_SERVER | TYPE_CREATE_ROLE | TYPE_ENTER_GAME | TYPE_LEVEL_UP | TYPE_EXIT_GAME
            data.setServerID(serverid + ""); // 服务器id
            data.setServerName(servername); // 服务器名称
            data.setRoleName(rolename); // 角色名称
            data.setRoleLevel(rolelevel + ""); // 角色等级
            data.setRoleID(roleid); // 角色ID
            data.setMoneyNum(gamecoins + ""); // 账户游戏币
            data.setRoleCreateTime(rolecreatetime); // 角色创建时间
            data.setGuildId(guildid); // 公会id
            data.setGuildName(guildname); // 公会名称
            data.setGuildLevel(null); // 公会等级
            data.setGuildLeader(guildleader); // 军团长姓名
            data.setPower(power); // 战力
            data.setProfessionid(professionid); // 职业id
            data.setProfession(profession); // 职业名称
            data.setGender(gender); // 性别
            data.setProfessionroleid(0); // 职业roleid
            data.setProfessionrolename("无"); // 职业rolename
            data.setVip(vip); // vip等级
            data.setGuildroleid(0); // 工会职位id
            data.setGuildrolename("无"); // 工会职位名称
            // data is final so the Runnable can capture it; submitExtendData runs later on the UI
            // thread, after this method has returned.
            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    XxAPI.getInstance().submitExtendData(activity,data);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the fixed flags as a JSON string; null is returned only if a put throws
     * JSONException.
     */
    public static String getInfo() {
        JSONObject object = new JSONObject();
        try {
            object.put("spid", spid);
            object.put("p5gwUrl", p5gwUrl);
            object.put("isSdkPay", isSdkPay);
            object.put("isCustomQuit",isCustomQuit);
            object.put("isNotifyEnterGame", isNotifyEnterGame);
            object.put("isNotifyCreateRole", isNotifyCreateRole);
            return  object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only starts the SDK login on the UI thread. The outcome arrives later in the onLoginResult
     * callback registered in onCreate, which forwards it to Lua through CommonTask.onLogin.
     */
    public static void login() {
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XxAPI.getInstance().login(activity);
            }
        });
    }

    /**
     * The result comes back through onLogoutResult, which reports success to Lua.
     */
    public static void logout() {
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XxAPI.getInstance().logout(activity);
            }
        });
    }

    /**
     * Maps subType to the data type passed to commonNotify, which parses the same jsonStr again.
     * For example, subType 4 submits type 4, while any value outside 1 to 5, such as 0 or 7, falls
     * back to type 3. A missing subType throws JSONException, which is caught below, and nothing
     * is sent.
     */
    public static void notifyEnterGame(String jsonStr) {
        try {
            JSONObject object = new JSONObject(jsonStr);
            int subType = object.getInt("subType");
            System.out.println("notifyEnterGame: " + subType);

            // Data types: 1 select server, 2 create role, 3 enter game, 4 level up, 5 exit game
            if ( 1 == subType ){
                System.out.println("notifyEnterGame: " + "TYPE_SELECT_SERVER");
                commonNotify(jsonStr, 1);
            }
            else if ( 2 == subType ){
                System.out.println("notifyEnterGame: " + "TYPE_CREATE_ROLE");
                commonNotify(jsonStr, 2);
            }
            else if ( 3 == subType ){
                System.out.println("notifyEnterGame: " + "TYPE_ENTER_GAME");
                commonNotify(jsonStr, 3);
            }
            else if ( 4 == subType ){
                System.out.println("notifyEnterGame: " + "TYPE_LEVEL_UP");
                commonNotify(jsonStr, 4);
            }
            else if ( 5 == subType ){
                System.out.println("notifyEnterGame: " + "TYPE_EXIT_GAME");
                commonNotify(jsonStr, 5);
            }
            else {
                System.out.println("notifyEnterGame: " + "TYPE_ENTER_GAME");
                commonNotify(jsonStr, 3);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the activity result unchanged to the SDK singleton; the lifecycle methods below
     * follow the same pattern.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        XxAPI.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        XxAPI.getInstance().onConfigurationChanged(newConfig);
    }

    /**
     * Stores the Activity for later SDK calls and sets portrait orientation before calling initSDK
     * with the callback object. Only the login and logout callbacks reach Lua; the others only log
     * or do nothing.
     */
    public static void onCreate(AppActivity activity, Bundle savedInstanceState) {
        Sdk.activity = activity;
        XxAPI.getInstance().setScreenOrientation( Configuration.ORIENTATION_PORTRAIT );
        XxAPI.getInstance().initSDK(activity, savedInstanceState, new XxSDKCallBack() {

            @Override
            public void onLoginResult(XxUser user) {
                Log.i("xinxin", "time : "+System.currentTimeMillis());
                Log.i("xinxin", "userid : " + user.getUserID());
                // Concatenating with "" turns the user id into a String; msg is null, so
                // checkString leaves it out of the JSON.
                CommonTask.onLogin(CommonTask.LOGIN_RESULT_SUCCESS, "" + user.getUserID(), user.getToken(), null);
            }

            @Override
            public void onPayResult(int i) {
                // The payment codes 33, 10 and 11 are only logged here; this callback sends
                // nothing to Lua.
                switch (i) {
                    case 33:
                        Log.i("xinxin", "pay cancel");
                        break;
                    case 10:
                        Log.i("xinxin", "pay success");
                        break;
                    case 11:
                        Log.i("xinxin", "pay fail");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onExitResult(boolean b) {
            }

            @Override
            public void onLogoutResult(int i) {
                // Every logout callback is reported to Lua as success whatever i is, and the empty
                // msg is dropped by checkString.
                CommonTask.onLogout(CommonTask.LOGOUT_RESULT_SUCCESS, "");
                Log.i("xinxin", "logout success "+i);
            }

            @Override
            public void onInitResult(int i) {
                Log.i("xinxin", "init success");
            }

            @Override
            public void onExtension(ExtensionBean extensionBean) {
            }

        });
    }

    public static void onDestroy() {
        XxAPI.getInstance().onDestroy();
    }

    public static void onNewIntent(Intent intent) {
        XxAPI.getInstance().onNewIntent(intent);
    }

    public static void onPause() {
        XxAPI.getInstance().onPause();
    }

    public static void onRestart() {
        XxAPI.getInstance().onRestart();
    }

    public static void onResume() {
        XxAPI.getInstance().onResume();
    }

    public static void onSaveInstanceState(Bundle bundle) {
        XxAPI.getInstance().onSaveInstanceState(bundle);
    }

    public static void onStart() {
        XxAPI.getInstance().onStart();
    }

    public static void onStop() {
        XxAPI.getInstance().onStop();
    }

    public static void onWindowFocusChanged(boolean hasFocus)
    {
        XxAPI.getInstance().onWindowFocusChanged(hasFocus);
    }

    /**
     * Returns at once for a null or empty params string. Otherwise every key is required, so one
     * missing or mistyped field throws JSONException before any payment starts. amount becomes the
     * price, the buy count is fixed at 1 and the coin count at 100. vip gets a "vip" prefix, so
     * vip 3 is sent as "vip3".
     */
    @SuppressLint("ShowToast")
    public static void pay(String params) {
        if (TextUtils.isEmpty(params)) {
            return;
        } else {
            try {
                JSONObject obj = new JSONObject(params);
                String sdkUserId = obj.getString("userId");
                final String orderId = obj.getString("orderid");
                String extension = obj.getString("ext");
                final int amount = obj.getInt("amount");
                final String productId = obj.getString("productId");
                final String productName = obj.getString("productName");
                final String productDesc = obj.getString("productDesc");
                final String roleId = obj.getString("roleId");
                final int roleLv = obj.getInt("roleLv");
                final String roleName = obj.getString("roleName");
                final String gServerId = obj.getString("serverId");
                final String gServerName = obj.getString("serverName");
                final int vip = obj.getInt("vip");

                Log.d(TAG, "pay: sdkUserId=" + sdkUserId + ","
                        + "orderid=" + orderId + ","
                        + "amount=" + amount + ","
                        + "productId=" + productId + ","
                        + "productName=" + productName + ","
                        + "productDesc=" + productDesc + ","
                        + "roleId=" + roleId + ","
                        + "roleLv=" + roleLv + ","
                        + "roleName=" + roleName + ","
                        + "serverId=" + gServerId + ","
                        + "serverName=" + gServerName + ","
                        + "vip=" + vip + ","
                        + "ext=" + extension);

                final XXPayParams xxPayParams = new XXPayParams();
                xxPayParams.setBuyNum(1);
                xxPayParams.setCoinNum(100);
                xxPayParams.setExtension(extension);
                xxPayParams.setPrice(amount);
                xxPayParams.setProductId(productId);
                xxPayParams.setProductName(productName);
                xxPayParams.setProductDesc(productDesc);
                xxPayParams.setRoleId(roleId);
                xxPayParams.setRoleLevel(roleLv);
                xxPayParams.setRoleName(roleName);
                xxPayParams.setServerId(gServerId);
                xxPayParams.setServerName(gServerName);
                xxPayParams.setVip("vip"+vip);

                // The params object is fully built before posting, so the Runnable captures only
                // the finished object.
                Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        XxAPI.getInstance().pay(activity,xxPayParams);
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ends the process through Cocos2dxHelper without notifying the SDK.
     */
    public static void quit() {
        Cocos2dxHelper.terminateProcess();
    }

    /**
     * Pass-through so Lua can register its four handlers on this class; CommonTask.registerLuaFunc
     * releases and replaces any earlier handles.
     */
    public static void registerLuaFunc(int 	loginFuncId,
                                       int 	switchFuncId,
                                       int 	payFuncId,
                                       int 	logoutFuncId)  {
        CommonTask.registerLuaFunc(loginFuncId,switchFuncId, payFuncId,logoutFuncId);
    }

    /**
     * Calls the SDK's logout, so the result reaches Lua through onLogoutResult and the logout
     * handler.
     */
    public static void switchAccount() {
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XxAPI.getInstance().logout(activity);
            }
        });

    }
}
