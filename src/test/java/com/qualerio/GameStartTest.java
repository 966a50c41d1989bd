/*
 * Launches AppActivity under Robolectric to check start-up. A launch whose stored versionCode is
 * not 13 deletes files in the app's files dir and stores 13, while a matching one keeps them.
 * Resume keeps the screen on, sets lock_pattern_autolock to 0 and holds a wake lock that pause
 * releases, lifecycle events reach the LogReport log, and a refused system-settings write must not
 * stop start-up.
 */
package com.qualerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.WindowManager;

import com.qualerio.launch.SdkServer;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {
	private Application app;

	@Before
	public void setUp() {
		// Unlike GameTestBase, setup neither clears recorded requests nor launches the activity;
		// each test builds its own.
		SdkServer.start();
		app = RuntimeEnvironment.getApplication();
	}

	@Test
	public void firstLaunchClearsWritablePathAndHoldsWakeLockWhileResumed() throws Exception {
		File old = new File(app.getFilesDir(), "old.dat");
		assertTrue(old.createNewFile());
		ActivityController<AppActivity> c = Robolectric.buildActivity(AppActivity.class).create().start().resume();
		AppActivity activity = c.get();
		assertFalse(old.exists());
		// A missing key reads as 0, so 13 proves the launch stored the version.
		assertEquals(13, app.getSharedPreferences("qualerioSetting", 0).getInt("versionCode", 0));
		assertTrue(shadowOf(activity.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
		assertEquals(0, Settings.System.getInt(app.getContentResolver(), "lock_pattern_autolock"));
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());

		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// The expected log carries the new orientation as a number: ORIENTATION_LANDSCAPE is 2.
		c.configurationChange(landscape);
		c.newIntent(new Intent("again"));
		c.pause();
		// Pause must release the very wake lock taken on resume.
		assertFalse(lock.isHeld());
		c.stop();
		// each event reached the SDK through Sdk and XxConnectSDK
		assertTrue(GameTestBase.logs("LogReport").containsAll(java.util.Arrays.asList(
				"configurationChanged 2", "newIntent Intent { act=again }", "pause", "stop")));
	}

	@Test
	public void relaunchWithSameVersionKeepsWritablePath() throws Exception {
		// With 13 already stored, this launch counts as a repeat and must leave files alone.
		app.getSharedPreferences("qualerioSetting", 0).edit().putInt("versionCode", 13).commit();
		File kept = new File(app.getFilesDir(), "save.dat");
		assertTrue(kept.createNewFile());
		// Only create runs, so the file check covers what onCreate does.
		Robolectric.buildActivity(AppActivity.class).create();
		assertTrue(kept.exists());
	}

	/** A current Android where the user has not let the app change system settings. */
	@Implements(Settings.System.class)
	public static class SettingsRefused extends ShadowSettings.ShadowSystem {
		/**
		 * Each Settings.System string write throws SecurityException, so start-up has to survive
		 * it.
		 */
		@Implementation
		protected static boolean putStringForUser(ContentResolver cr, String name, String value, int userHandle) {
			throw new SecurityException("was not granted this permission: android.permission.WRITE_SETTINGS");
		}
	}

	@Test
	@Config(shadows = SettingsRefused.class)
	public void startsWhenSystemSettingsAreRefused() {
		Robolectric.buildActivity(AppActivity.class).create().start().resume();
		// The wake lock still being held shows resume completed despite the failure.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
	}
}
