/*
 * Turns login, switch, pay and logout results into JSON strings and passes each to a Lua callback
 * through the Cocos2d-x Lua bridge. registerLuaFunc stores four Lua function handles in static
 * fields, and the on* methods read those fields later. Each on* method builds a JSONObject from a
 * numeric status plus only the non-empty string fields. It then queues the Lua call on the GL
 * thread with Cocos2dxHelper.runOnGLThread. A handle of 0 means no function is registered, so the
 * result is dropped. getMethodAndExcute is a separate reflection helper.
 */
package com.qualerio.sdk.account;

import android.annotation.SuppressLint;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonTask {

    /**
     * Status codes written to the status field of the JSON sent to Lua: 0 for success and 1 for
     * failure, the same for all four operations.
     */
    static final int LOGIN_RESULT_SUCCESS = 0;
    static final int LOGIN_RESULT_FAIL = 1;
    static final int SWITCH_RESULT_SUCCESS = 0;
    static final int SWITCH_RESULT_FAIL = 1;
    static final int PAY_RESULT_SUCCESS = 0;
    static final int PAY_RESULT_FAIL = 1;
    static final int LOGOUT_RESULT_SUCCESS = 0;
    static final int LOGOUT_RESULT_FAIL = 1;

    /**
     * True only for a non-null, non-empty string, so the on* methods leave a field out instead of
     * writing null or an empty value; for example, a msg of "" adds no msg key.
     */
    public static boolean checkString(String value) {
        return value != null && !value.equals("");
    }

    /**
     * Looks up a method declared directly on the named class, so inherited methods are not found,
     * whose parameter types match paraType exactly. It invokes the method with a null receiver, so
     * only static methods can be targeted. A missing class, missing method, bad arguments, denied
     * access or an exception thrown by the target is logged or printed and swallowed, so the
     * caller gets no signal of failure.
     */
    public static void getMethodAndExcute(String className, String methodStr,
                                          Class<?>[] paraType, Object[] objects){
        Class<?> delegate = null;
        try {
            delegate = Class.forName(className);
            try {
                Method delegateMethod = delegate.getDeclaredMethod(methodStr, paraType);
                try {
                    Log.d("CommonTask",delegateMethod.getName());
                    delegateMethod.invoke(null, objects);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            } catch (NoSuchMethodException e) {
                Log.d("CommonTask",className+"has no method "+ methodStr);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lua function handles set by registerLuaFunc; 0 means not registered and is checked before
     * every callback and before a handle is released.
     */
    private static int loginFuncId = 0;
    private static int switchFuncId = 0;
    private static int payFuncId = 0;
    private static int logoutFuncId = 0;

    public static void onLogin(int status, String userId, String token, String msg) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("status", status);
            if (checkString(userId)) {
                obj.put("userId", userId);
            }
            if (checkString(token)) {
                obj.put("token", token);
            }
            if (checkString(msg)) {
                obj.put("msg", msg);
            }
            // Serialized before queueing, so the Runnable captures a finished string rather than
            // the JSONObject.
            final String jsonString = obj.toString();
            // With no registered login handler, the JSON is built and then discarded.
            if (loginFuncId != 0) {
                // The Runnable reads loginFuncId when it runs on the GL thread, not when it is
                // queued, so a registerLuaFunc call in between changes which Lua function receives
                // the result.
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(loginFuncId, jsonString);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same as the four-argument onLogin but also nests ext as an object under "ext". ext must be
     * non-null because ext.toString() is called on it. An empty JSONObject prints as "{}", which
     * passes checkString, so ext is added whenever it is given.
     */
    public static void onLogin(int status, String userId, String token, String msg, JSONObject ext) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("status", status);
            if (checkString(userId)) {
                obj.put("userId", userId);
            }
            if (checkString(token)) {
                obj.put("token", token);
            }
            if (checkString(msg)) {
                obj.put("msg", msg);
            }
            if ( checkString(ext.toString()) ) {
                obj.put("ext",ext);
            }
            final String jsonString = obj.toString();
            if (loginFuncId != 0) {
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(loginFuncId, jsonString);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only status and an optional msg to the Lua logout handler; Sdk passes an empty msg, so
     * Lua receives just {"status":0}.
     */
    public static void onLogout(int status, String msg) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("status", status);
            if (checkString(msg)) {
                obj.put("msg", msg);
            }
            final String jsonString = obj.toString();
            if (logoutFuncId != 0) {
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(logoutFuncId, jsonString);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as onLogout, routed to the pay handler.
     */
    @SuppressLint("ShowToast")
    public static void onPay(int status, String msg) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("status", status);
            if (checkString(msg)) {
                obj.put("msg", msg);
            }
            final String jsonString = obj.toString();
            if (payFuncId != 0) {
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(payFuncId, jsonString);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike onLogin, this checks switchFuncId before serializing, so no string is built when no
     * switch handler is registered.
     */
    @SuppressLint("ShowToast")
    public static void onSwitch(int status, String userId, String token, String msg) {
        try {
            final JSONObject obj = new JSONObject();
            obj.put("status", status);
            if (checkString(token)) {
                obj.put("token", token);
            }
            if (checkString(userId)) {
                obj.put("userId", userId);
            }
            if (checkString(msg)) {
                obj.put("msg", msg);
            }
            if (switchFuncId != 0) {
                final String jsonString = obj.toString();
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(switchFuncId, jsonString);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores ext as its string form, so Lua receives the ext value as a quoted JSON string inside
     * the payload and must decode it a second time, whereas onLogin's ext variant nests the object
     * directly.
     */
    public static void onSwitch(int status, String userId, String token, String msg,JSONObject ext) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("status", status);
            if (checkString(userId)) {
                obj.put("userId", userId);
            }
            if (checkString(token)) {
                obj.put("token", token);
            }
            if (checkString(msg)) {
                obj.put("msg", msg);
            }
            if ( checkString(ext.toString())){
                obj.put("ext",ext.toString());
            }
            final String jsonString = obj.toString();
            if (switchFuncId != 0) {
                Cocos2dxHelper.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(switchFuncId, jsonString);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces all four handles at once. Each old nonzero handle is released through the bridge
     * before it is overwritten, so the Lua side can free that function. Passing 0 for a slot
     * clears it, and later results of that kind are dropped.
     */
    public static void registerLuaFunc(int 	loginFuncId,
                                       int 	switchFuncId,
                                       int 	payFuncId,
                                       int 	logoutFuncId) {
        if (CommonTask.loginFuncId != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(CommonTask.loginFuncId);
        }
        CommonTask.loginFuncId = loginFuncId;
        if (CommonTask.switchFuncId != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(CommonTask.switchFuncId);
        }
        CommonTask.switchFuncId = switchFuncId;
        if (CommonTask.logoutFuncId != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(CommonTask.logoutFuncId);
        }
        CommonTask.logoutFuncId = logoutFuncId;
        if (CommonTask.payFuncId != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(CommonTask.payFuncId);
        }
        CommonTask.payFuncId = payFuncId;

    }
}
