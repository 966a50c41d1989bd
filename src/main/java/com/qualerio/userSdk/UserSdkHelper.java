/*
 * Routes SDK results back to Lua. Each on* method packs a status code and the non-empty strings it
 * gets into a JSON string and, if a handler for that kind of result is registered, queues a call
 * to it on the Cocos2d-x GL thread. The four handler ids are static state set by registerLuaFunc,
 * where 0 means none. Every on* method then restores full screen through AppActivity, whether or
 * not a handler ran. getMethodAndExcute calls a static method by reflection, logging failures
 * instead of passing them on.
 */
package com.qualerio.userSdk;

import android.annotation.SuppressLint;
import android.util.Log;

import com.qualerio.AppActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class UserSdkHelper {
	/**
	 * Values for the statusCode parameter of the on* methods: success is 0 and failure is 1 for
	 * each kind of result.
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
	 * Lua function handles from registerLuaFunc. 0 means no handler, so results of that kind are
	 * dropped without notice until registration.
	 */
	private static int loginFuncId = 0;
	private static int switchFuncId = 0;
	private static int payFuncId = 0;
	private static int logoutFuncId = 0;
	
	public static boolean checkString(String string) { 
		// True for any non-null, non-empty string; whitespace alone counts as non-empty.
		return (string != null && string.equals("") == false);
	}
	
	public static void onLogin(int statusCode, final String userId, final String token, final String msg) {
		try {
			JSONObject json = new JSONObject();
			json.put("status", statusCode);
			// Empty or null strings are left out: onLogin(0, "u1", "", "ok") yields
			// {"status":0,"userId":"u1","msg":"ok"}.
			if(checkString(userId))	json.put("userId", userId);
			if(checkString(token))	json.put("token", token);
			if(checkString(msg))	json.put("msg", msg);
			
			final String jsonString = json.toString();
			if (loginFuncId != 0) {
				// The task reads the static loginFuncId when it runs, not when it is queued. If
				// registerLuaFunc replaces the handler in between, the new handler receives the
				// result.
				Cocos2dxHelper.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(loginFuncId, jsonString);
					}
				});
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
		((AppActivity)Cocos2dxHelper.getActivity()).setFullScreen();
	}
	
	public static void onLogin(int statusCode, final String userId,
			final String token, final String msg, JSONObject ext) {
		try {
			JSONObject json = new JSONObject();
			json.put("status", statusCode);
			if(checkString(userId))	json.put("userId", userId);
			if(checkString(token))	json.put("token", token);
			if(checkString(msg))	json.put("msg", msg);
			// ext must be non-null. An empty object serializes to "{}", which passes checkString,
			// so ext is always added here, nested as an object.
			if(checkString(ext.toString()))	json.put("ext", ext);

			final String jsonString = json.toString();
			if (loginFuncId != 0) {
				Cocos2dxHelper.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(loginFuncId, jsonString);
					}
				});
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
		((AppActivity)Cocos2dxHelper.getActivity()).setFullScreen();
	}
	
	public static void onSwitch(int statusCode, final String userId,
			final String token, final String msg, JSONObject ext) {
		try {
			JSONObject json = new JSONObject();
			json.put("status", statusCode);
			if(checkString(userId))	json.put("userId", userId);
			if(checkString(token))	json.put("token", token);
			if(checkString(msg))	json.put("msg", msg);
			// Unlike the five-argument onLogin, this method adds ext in its string form, so Lua
			// receives an escaped string instead of a nested object.
			if(checkString(ext.toString()))	json.put("ext", ext.toString());

			final String jsonString = json.toString();
			if (switchFuncId != 0) {
				Cocos2dxHelper.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(switchFuncId, jsonString);
					}
				});
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
		((AppActivity)Cocos2dxHelper.getActivity()).setFullScreen();
	}	
	
	@SuppressLint("ShowToast")
	public static void onSwitch(int statusCode, final String userId, final String token, final String msg) {
		try {
			JSONObject json = new JSONObject();
			json.put("status", statusCode);
			if(checkString(token)) json.put("token", token);
			if(checkString(userId)) json.put("userId", userId);
			if(checkString(msg)) json.put("msg", msg);
			
			// Builds the string only when a handler exists. The other on* methods build it first,
			// but the result is the same.
			if(switchFuncId != 0){
				final String jsonString = json.toString();
				Cocos2dxHelper.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(switchFuncId, jsonString);
					}
				});
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
		((AppActivity)Cocos2dxHelper.getActivity()).setFullScreen();
	}

	@SuppressLint("ShowToast")
	public static void onPay(int statusCode, final String msg) {
		try {
			JSONObject json = new JSONObject();
			json.put("status", statusCode);
			if(checkString(msg))	json.put("msg", msg);

			final String jsonString = json.toString();
			if(payFuncId != 0){
				Cocos2dxHelper.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(payFuncId, jsonString);
					}
				});
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
		((AppActivity)Cocos2dxHelper.getActivity()).setFullScreen();
	}
	
	public static void onLogout(int statusCode, final String msg) {
		try {
			JSONObject json = new JSONObject();
			json.put("status", statusCode);
			if(checkString(msg))	json.put("msg", msg);

			final String jsonString = json.toString();
			if (logoutFuncId != 0) {
				Cocos2dxHelper.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(logoutFuncId, jsonString);
					}
				});
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
		((AppActivity)Cocos2dxHelper.getActivity()).setFullScreen();
	}
	
	public static void registerLuaFunc(int loginFuncId,
			int switchFuncId, int payFuncId, int logoutFuncId) {
		// Each old non-zero handle is released before it is overwritten, so the bridge does not
		// keep replaced functions. Passing 0 clears a slot.
		if (UserSdkHelper.loginFuncId != 0) {
			Cocos2dxLuaJavaBridge.releaseLuaFunction(UserSdkHelper.loginFuncId);
		}
		UserSdkHelper.loginFuncId = loginFuncId;
		
		if (UserSdkHelper.switchFuncId != 0) {
			Cocos2dxLuaJavaBridge.releaseLuaFunction(UserSdkHelper.switchFuncId);
		}
		UserSdkHelper.switchFuncId = switchFuncId;
		
		if (UserSdkHelper.logoutFuncId != 0) {
			Cocos2dxLuaJavaBridge.releaseLuaFunction(UserSdkHelper.logoutFuncId);
		}
		UserSdkHelper.logoutFuncId = logoutFuncId;
		
		if (UserSdkHelper.payFuncId != 0) {
			Cocos2dxLuaJavaBridge.releaseLuaFunction(UserSdkHelper.payFuncId);
		}
		UserSdkHelper.payFuncId = payFuncId;
	}

	
	public static void getMethodAndExcute(String className, String methodName,
			Class[] paramTypes, Object[] args) {
		try {
			Class<?> cls = Class.forName(className);
		
			try {
				// getDeclaredMethod finds only methods declared on the class itself, not inherited
				// ones, and paramTypes must match exactly.
				Method method = cls.getDeclaredMethod(
						methodName, paramTypes);
				try {
					Log.d("CommonTask", method.getName());
					// The receiver is null, so only static methods can be called this way. A
					// private target is found, but invoke then fails with IllegalAccessException,
					// which is printed.
					method.invoke(null, args);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					// Wraps any exception thrown by the target method. Like the other failures it
					// is only printed, so callers can't tell success from failure.
					e.printStackTrace();
				}
			} catch (NoSuchMethodException e) {
				Log.d("CommonTask", className + "has no method " + methodName);
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}
}
