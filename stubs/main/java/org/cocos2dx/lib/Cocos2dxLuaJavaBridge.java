/*
 * Stand-in for the Lua VM's side of Cocos2d-x's Lua-Java bridge (the engine and its Lua scripts
 * are not rebuilt): each call is logged under the tag "LuaBridge" with the function id and value.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	public static final String TAG = "LuaBridge";

	public static int callLuaFunctionWithString(int luaFunctionId, String value) {
		// Only logs; Cocos2d-x's native method runs the Lua function.
		Log.i(TAG, "call " + luaFunctionId + " " + value);
		return 0;
	}

	public static int releaseLuaFunction(int luaFunctionId) {
		Log.i(TAG, "release " + luaFunctionId);
		return 0;
	}
}
