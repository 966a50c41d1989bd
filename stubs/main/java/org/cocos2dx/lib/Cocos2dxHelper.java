/*
 * Stand-in for Cocos2d-x's Cocos2dxHelper (the engine is not rebuilt): the running activity, its
 * writable path, and the GL thread, which does not exist here, so its tasks run at once.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
	private static Activity sActivity = null;

	static void init(Activity activity) {
		sActivity = activity;
	}

	public static Activity getActivity() {
		return sActivity;
	}

	public static String getCocos2dxWritablePath() {
		return sActivity.getFilesDir().getAbsolutePath();
	}

	public static void runOnGLThread(Runnable runnable) {
		// Runs on the caller's thread; Cocos2d-x queues it for GL.
		runnable.run();
	}

	public static void terminateProcess() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
