/*
 * Calls the Lua-facing static methods by name through reflection, then compares the whole
 * LuaBridge log: registering releases the previous handles, each result becomes "call <handle>
 * <json>" with empty or null fields left out, and handle 0 makes no call. getMethodAndExcute must
 * call a named static method or log that it is absent.
 */
package com.qualerio.userSdk;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.qualerio.GameTestBase;
import com.qualerio.sdk.account.CommonTask;

import java.lang.reflect.Method;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** UserSdkHelper and CommonTask share one API, so both run the same checks. */
public class UserSdkHelperTest extends GameTestBase {

	@Test
	public void userSdkHelper() throws Exception {
		check(UserSdkHelper.class);
	}

	@Test
	public void commonTask() throws Exception {
		check(CommonTask.class);
	}

	static void check(Class<?> c) throws Exception {
		call(c, "registerLuaFunc", 0, 0, 0, 0);
		// Zeros release whatever earlier tests left, and clearing drops those release lines.
		ShadowLog.clear();
		call(c, "registerLuaFunc", 1, 2, 3, 4);
		call(c, "registerLuaFunc", 21, 22, 23, 24);
		deliver(c);
		call(c, "registerLuaFunc", 0, 0, 0, 0);
		// The expected log has no second set of calls, so zero handles silence delivery.
		deliver(c);
		call(c, "getMethodAndExcute", Cocos2dxLuaJavaBridge.class.getName(), "callLuaFunctionWithString",
				new Class[] { int.class, String.class }, new Object[] { 5, "x" });
		call(c, "getMethodAndExcute", "java.lang.String", "nope", new Class[0], new Object[0]);
		// Releases run login, switch, logout, pay; login keeps ext as an object, switch sends it
		// as a string.
		assertEquals(asList("release 1", "release 2", "release 4", "release 3",
				"call 21 {\"status\":0,\"userId\":\"u\",\"msg\":\"m\"}",
				"call 21 {\"status\":1,\"token\":\"t\",\"ext\":{\"a\":1}}",
				"call 22 {\"status\":0,\"token\":\"t\",\"userId\":\"u\"}",
				"call 22 {\"status\":1,\"userId\":\"u\",\"ext\":\"{\\\"a\\\":1}\"}",
				"call 23 {\"status\":0,\"msg\":\"p\"}",
				"call 24 {\"status\":1}",
				"release 21", "release 22", "release 24", "release 23", "call 5 x"), logs("LuaBridge"));
		List<String> log = logs("CommonTask");
		// The missing method is logged under CommonTask, class name and text run together.
		assertEquals("java.lang.Stringhas no method nope", log.get(log.size() - 1));
	}

	static void deliver(Class<?> c) throws Exception {
		JSONObject ext = new JSONObject("{a:1}");
		call(c, "onLogin", 0, "u", "", "m");
		call(c, "onLogin", 1, null, "t", "", ext);
		call(c, "onSwitch", 0, "u", "t", null);
		call(c, "onSwitch", 1, "u", "", null, ext);
		call(c, "onPay", 0, "p");
		call(c, "onLogout", 1, "");
	}

	static void call(Class<?> c, String name, Object... args) throws Exception {
		for (Method m : c.getMethods()) {
			if (m.getName().equals(name) && m.getParameterCount() == args.length) {
				// Every public method with that name and arity is invoked statically, overloads
				// included.
				m.invoke(null, args);
			}
		}
	}
}
