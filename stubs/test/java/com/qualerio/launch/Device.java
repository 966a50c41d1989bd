/*
 * Stand-in for the phone, which Robolectric leaves out: this process's memory (Linux's
 * /proc/self/smaps_rollup), the sticky battery broadcast (-Dbattery=LEVEL/SCALE), the modem's GSM
 * strength (-Dgsm=ASU, 0 to 31) and ANDROID_ID (the first 16 hex digits of /etc/machine-id).
 */
package com.qualerio.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Debug;
import android.provider.Settings;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.SignalStrengthBuilder;

@Implements(ActivityManager.class)
public class Device extends ShadowActivityManager {

	/** Each pid gets this process's private dirty memory, in kB. */
	@Implementation
	protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
		Debug.MemoryInfo[] out = new Debug.MemoryInfo[pids.length];
		for (int i = 0; i < pids.length; i++) {
			out[i] = new Debug.MemoryInfo();
			// Unlike Android, every pid gets the same figure and only otherPrivateDirty is filled.
			out[i].otherPrivateDirty = privateDirty();
		}
		return out;
	}

	/** The Private_Dirty line of /proc/self/smaps_rollup, in kB. */
	public static int privateDirty() {
		try {
			for (String line : Files.readAllLines(Paths.get("/proc/self/smaps_rollup"))) {
				if (line.startsWith("Private_Dirty:")) {
					return Integer.parseInt(line.replaceAll("\\D", ""));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		throw new IllegalStateException("no Private_Dirty in /proc/self/smaps_rollup");
	}

	/** What the phone has before the game starts: the battery level and the device id. */
	public static void install(Context app) throws IOException {
		String battery = System.getProperty("battery", "");
		if (!battery.isEmpty()) {
			String[] part = battery.split("/");
			app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
					.putExtra("level", Integer.parseInt(part[0])).putExtra("scale", Integer.parseInt(part[1])));
		}
		Path id = Paths.get("/etc/machine-id");
		if (Files.isRegularFile(id)) {
			Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID,
					new String(Files.readAllBytes(id)).trim().substring(0, 16));
		}
	}

	/** The modem reports its GSM strength to the listeners on that context's TelephonyManager. */
	public static void signal(Context context) {
		String gsm = System.getProperty("gsm", "");
		if (!gsm.isEmpty()) {
			CellSignalStrengthGsm strength = new CellSignalStrengthGsm(-113 + 2 * Integer.parseInt(gsm), 0, 0);
			shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSignalStrength(
					SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Collections.singletonList(strength)).build());
		}
	}
}
