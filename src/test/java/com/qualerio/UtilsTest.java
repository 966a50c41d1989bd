/*
 * Runs one shared check over the Utils and UtilSdk facades, given as method references: openUrl
 * starts an ACTION_VIEW activity, device info picks deviceId by a fallback chain, other info
 * reports signal level and battery percent, setClipboard reaches ClipboardManager and wifi state
 * follows WifiManager. UtilSdk's run also checks its Lua-init flag and memory readers, and Utils'
 * off-thread clipboard read is checked for when it sees a new value.
 */
package com.qualerio;

import static android.content.Context.*;
import static android.net.wifi.WifiManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.qualerio.app.UtilSdk;
import com.qualerio.launch.Device;
import com.qualerio.userSdk.MonitorPowerSignal;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Consumer;
import java.util.function.IntSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;

public class UtilsTest extends GameTestBase {

	@Test
	public void utils() throws Exception {
		check(Utils::openUrl, Utils::getDeviceInfo, Utils::getOtherInfo, Utils::setClipboard, Utils::getWifiState);
		Utils.setClipboard("a");
		onOtherThread(Utils::getClipboard);
		idle();
		Utils.setClipboard("b");
		// Read off the UI thread, the clipboard still gives "a" after "b" is set and gives "b"
		// only once the main looper has run.
		assertEquals("a", onOtherThread(Utils::getClipboard));
		idle();
		assertEquals("b", onOtherThread(Utils::getClipboard));
	}

	@Test
	@Config(shadows = Device.class)
	public void utilSdk() throws Exception {
		// bLuaInit is static and never reset, so clear it first
		java.lang.reflect.Field f = UtilSdk.class.getDeclaredField("bLuaInit");
		f.setAccessible(true);
		// Static field, so the receiver is null; resetting makes isLuaInit below depend only on
		// this test's calls.
		f.set(null, false);
		JSONObject info = check(UtilSdk::openUrl, UtilSdk::getDeviceInfo, UtilSdk::getOtherInfo, UtilSdk::setClipboard,
				UtilSdk::getWifiState);
		assertEquals(1, info.getInt("isShowOtherInfo"));
		assertTrue(UtilSdk.isLuaInit());
		// the process's private dirty memory in kB, read anew on each call
		float memory = Device.privateDirty();
		// Both readers must land within a tenth of the shadow's value, e.g. 200 kB allows 180 to
		// 220.
		assertEquals(memory, AppActivity.doGetMemeryInfo(), memory / 10);
		assertEquals(memory, UtilSdk.getMemeryInfo(), memory / 10);
		UtilSdk.hideKingKong();
	}

	JSONObject check(Consumer<String> openUrl, Callable<String> deviceInfo, Callable<String> otherInfo,
			Consumer<String> setClipboard, IntSupplier wifiState) throws Exception {
		openUrl.accept("http://x.y/z");
		// Idled so a start posted to the main thread has happened before the check.
		idle();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("http://x.y/z"), started.getData());

		// Fixes the OS version, model, MAC, ANDROID_ID and telephony id that device info reports,
		// so each later call sees a known device.
		ShadowBuild.setVersionRelease("9.1");
		ShadowBuild.setModel("M7");
		WifiManager wifi = (WifiManager) activity.getSystemService(WIFI_SERVICE);
		WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
		shadowOf(wifiInfo).setMacAddress("02:aa");
		shadowOf(wifi).setConnectionInfo(wifiInfo);
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "aid");
		ShadowTelephonyManager tm = shadowOf((TelephonyManager) activity.getSystemService(TELEPHONY_SERVICE));
		tm.setDeviceId("imei");
		JSONObject info = new JSONObject(deviceInfo.call());
		assertEquals("imei", info.getString("deviceId"));
		assertEquals("9.1", info.getString("versionRelease"));
		assertEquals("M7", info.getString("model"));
		assertEquals(13, info.getInt("versionCode"));
		assertEquals("1.3.0", info.getString("versionName"));
		// Fallback chain: an empty telephony id gives the wifi MAC, and a null MAC gives
		// ANDROID_ID.
		tm.setDeviceId("");
		assertEquals("02:aa", new JSONObject(deviceInfo.call()).getString("deviceId"));
		shadowOf(wifiInfo).setMacAddress(null);
		assertEquals("aid", new JSONObject(deviceInfo.call()).getString("deviceId"));
		// Android 6 and later give this placeholder for the MAC
		shadowOf(wifiInfo).setMacAddress("02:00:00:00:00:00");
		// The placeholder MAC is skipped just like a null one.
		assertEquals("aid", new JSONObject(deviceInfo.call()).getString("deviceId"));
		// Android 10 and later refuse the telephony id
		tm.setDeviceId("imei");
		tm.setReadPhoneStatePermission(false);
		// Without phone-state permission the telephony id is ignored even though it is set again.
		assertEquals("aid", new JSONObject(deviceInfo.call()).getString("deviceId"));

		// Worked values: strength 30 must give signal 2, and battery level 37 of scale 50 must
		// give power 74, that is 37 × 100 / 50.
		MonitorPowerSignal.signalStrength = 30;
		activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 37).putExtra("scale", 50));
		// Idled so the battery broadcast reaches receivers before other info is read.
		idle();
		JSONObject other = new JSONObject(otherInfo.call());
		assertEquals(2, other.getInt("signal"));
		assertEquals(74, other.getInt("power"));

		setClipboard.accept("clip");
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
		assertEquals("clip", clipboard.getPrimaryClip().getItemAt(0).getText());

		wifi.setWifiEnabled(false);
		// The state is read live, following each WifiManager toggle.
		assertEquals(WIFI_STATE_DISABLED, wifiState.getAsInt());
		wifi.setWifiEnabled(true);
		assertEquals(WIFI_STATE_ENABLED, wifiState.getAsInt());
		return info;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Calls from outside the UI thread, as the GL thread does. */
	static String onOtherThread(Callable<String> call) throws Exception {
		// get blocks until the other thread finishes and rethrows its failure wrapped in
		// ExecutionException.
		FutureTask<String> task = new FutureTask<>(call);
		new Thread(task).start();
		return task.get();
	}
}
