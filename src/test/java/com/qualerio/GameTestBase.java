/*
 * Base for game tests: each test starts with the SDK server running, earlier requests forgotten
 * and AppActivity resumed. Helpers poll with short sleeps, idling the main looper so posted work
 * runs, and read results back from ShadowLog and the server's recorded requests.
 */
package com.qualerio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qualerio.launch.SdkServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Launches the game against the SDK server stand-in, as AppLaunch does, before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected ActivityController<AppActivity> controller;
	protected AppActivity activity;

	@Before
	public void launch() {
		SdkServer.start();
		// Dropping earlier recordings keeps request lookups to this test's own traffic.
		SdkServer.clear();
		controller = Robolectric.buildActivity(AppActivity.class).create().start().resume();
		activity = controller.get();
	}

	/** Runs the main looper until the condition holds, for thirty seconds at most. */
	public static void waitFor(BooleanSupplier condition) {
		// 1500 rounds of 20 ms give that bound, not counting idle time; each round runs tasks
		// posted to the main thread.
		for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			sleep(20);
		}
		// Fails the test when the condition never held.
		assertTrue(condition.getAsBoolean());
	}

	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			// Interrupts become test failures, so callers need not declare InterruptedException.
			throw new AssertionError(e);
		}
	}

	/** Messages logged under the tag, in order. */
	public static List<String> logs(String tag) {
		List<String> out = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			out.add(item.msg);
		}
		return out;
	}

	/** The requests for that file (e.g. "index.php") whose do or op is action, in order. */
	public static List<SdkServer.Recorded> requests(String file, String action) {
		List<SdkServer.Recorded> out = new ArrayList<>();
		for (SdkServer.Recorded r : SdkServer.requests()) {
			// A null action matches every request for the file.
			if (r.path.endsWith("/" + file) && (action == null || action.equals(r.params.get("do"))
					|| action.equals(r.params.get("op")))) {
				out.add(r);
			}
		}
		return out;
	}

	/** Waits for the first such request. */
	public static SdkServer.Recorded request(String file, String action) {
		waitFor(() -> !requests(file, action).isEmpty());
		// Filters again after the wait and returns the earliest match.
		return requests(file, action).get(0);
	}
}
