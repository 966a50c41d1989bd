/*
 * Checks how MonitorPowerSignal.getSignal turns network state into a level from 0 to 2: on mobile
 * by the static GSM strength, on wifi by the WifiManager signal level, with a missing BSSID giving
 * 0.
 */
package com.qualerio.userSdk;

import static android.content.Context.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.qualerio.GameTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

public class MonitorPowerSignalTest extends GameTestBase {

	@Test
	public void getSignal() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(CONNECTIVITY_SERVICE);
		// No active network, so the level comes from signalStrength.
		shadowOf(cm).setActiveNetworkInfo(null);
		// The pairs give the thresholds: below 12 is 0, 12 to 23 is 1, 24 and up is 2.
		int[] gsm = { 0, 11, 12, 23, 24, 31 };
		int[] level = { 0, 0, 1, 1, 2, 2 };
		for (int i = 0; i < gsm.length; i++) {
			MonitorPowerSignal.signalStrength = gsm[i];
			assertEquals(level[i], MonitorPowerSignal.getSignal());
		}
		// no service: the modem reports its unknown marker, 99
		shadowOf((TelephonyManager) activity.getSystemService(TELEPHONY_SERVICE)).setSignalStrength(new SignalStrength());
		// The unknown marker must give 0, not the top level its size would suggest.
		assertEquals(0, MonitorPowerSignal.getSignal());

		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
		shadowOf(info).setRssi(-50); // Robolectric's level comes from setSignalLevelInPercent
		shadowOf((WifiManager) activity.getSystemService(WIFI_SERVICE)).setConnectionInfo(info);
		MonitorPowerSignal.signalStrength = 0;
		// Full level maps to 2 and half to 1, whatever rssi was set above.
		ShadowWifiManager.setSignalLevelInPercent(1);
		assertEquals(2, MonitorPowerSignal.getSignal());
		ShadowWifiManager.setSignalLevelInPercent(0.5f);
		assertEquals(1, MonitorPowerSignal.getSignal());
		shadowOf(info).setBSSID(null);
		ShadowWifiManager.setSignalLevelInPercent(1);
		MonitorPowerSignal.signalStrength = 31;
		// On wifi without a BSSID the level is 0, even with GSM strength 31, which alone would
		// give 2.
		assertEquals(0, MonitorPowerSignal.getSignal());
	}
}
