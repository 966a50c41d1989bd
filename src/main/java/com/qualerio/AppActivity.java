/*
 * Hosts the Cocos2d-x game and forwards most lifecycle callbacks to the account Sdk, and several
 * of them to MonitorPowerSignal. onCreate sets up MXJni and the Sdk first. It then clears the
 * engine's writable directory when the installed versionCode differs from the one saved in shared
 * preferences, keeps the screen on and writes the lock-pattern autolock setting as off. A
 * screen-bright wake lock is created and acquired in each onResume and released in onPause, so
 * those two must stay paired. Static helpers report process memory and delete a directory tree.
 */
package com.qualerio;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import com.qualerio.app.MXJni;
import com.qualerio.sdk.account.CommonTask;
import com.qualerio.sdk.account.Sdk;
import com.qualerio.userSdk.MonitorPowerSignal;

import java.io.File;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class AppActivity extends Cocos2dxActivity {
	private static final String TAG = "AppActivity";

	/**
	 * checkVersion reads this key with a default of 0, so a fresh install with a non-zero
	 * versionCode counts as a change and wipes the writable path.
	 */
	private static final String versionCode = "versionCode"; // 保存应用版本号的 
	private static final String appSettingFile = "qualerioSetting"; // mpPreferences文件名
	
	/**
	 * Null until the first onResume, which replaces it with a newly acquired lock on every resume.
	 */
	private PowerManager.WakeLock mWakeLock = null;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Sdk.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Sdk.onConfigurationChanged(newConfig);
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {// 横屏
		}
		else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {// 竖屏
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MXJni.init(this);
		Sdk.onCreate(this, savedInstanceState);
		MonitorPowerSignal.onCreate(savedInstanceState);
		checkVersion();
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Must be assigned before setLockPatternEnabled, because setBoolean writes through this
		// resolver.
		mContentResolver = getContentResolver();
		setLockPatternEnabled(false);
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Red 5, green 6, blue 5 and alpha 0 bits give an RGB565 surface, with a 16-bit depth
		// buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Sdk.onDestroy();
		MonitorPowerSignal.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The target class and method are named by strings, so the compiler does not check that
		// Sdk.onNewIntent(Intent) exists, and a rename must update these strings too.
		CommonTask.getMethodAndExcute("com.qualerio.sdk.account.Sdk", "onNewIntent", 
				new Class[]{ Intent.class }, new Object[]{ intent });
	}

	@Override
	protected void onPause() {
		super.onPause();
		Sdk.onPause();
		MonitorPowerSignal.onPause();
		// Android always calls onResume before onPause, so the lock acquired there is set when it
		// is released here.
		mWakeLock.release();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Sdk.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Sdk.onResume();
		MonitorPowerSignal.onResume();
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// ON_AFTER_RELEASE resets the screen timeout when the lock is released, so the display
		// does not dim the moment the game pauses.
		mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
				PowerManager.ON_AFTER_RELEASE, TAG);
		mWakeLock.acquire();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Sdk.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Sdk.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		CommonTask.getMethodAndExcute("com.qualerio.sdk.account.Sdk", "onStop", new Class[]{}, new Object[]{});
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		Sdk.onWindowFocusChanged(hasFocus);
	}

	/**
	 * 检测版本更新，如果更新则删除以前的数据
	 */
	private void checkVersion() {
		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			SharedPreferences prefs = getSharedPreferences(appSettingFile, Context.MODE_PRIVATE);
			int versionInSetting = prefs.getInt(versionCode, 0);
			// Any mismatch, whether an upgrade or a downgrade, triggers the wipe. For example, a
			// saved 0 against an installed 12 clears the directory and then stores 12.
			if (packageInfo.versionCode != versionInSetting) {
				Log.d(TAG, "clear writable path." + versionInSetting + "->" + packageInfo.versionCode);
				// 清除可写目录
				String writablePath = Cocos2dxHelper.getCocos2dxWritablePath();
				File writableDir = new File(writablePath);
				deleteDir(writableDir);
				// 保存当前版本号
				SharedPreferences.Editor edit = prefs.edit();
				edit.putInt(versionCode, packageInfo.versionCode);
				// commit writes synchronously, so the new version is on disk before onCreate goes
				// on.
				edit.commit();
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deletes depth-first: children go before their directory, because File.delete removes only an
	 * empty directory. The results of delete are ignored, and rootFile itself is removed last.
	 */
	public static void deleteDir(File rootFile) {

		if (rootFile.isDirectory()) {
			// 递归删除子文件
			File[] childFiles = rootFile.listFiles();
			for (File oneFile : childFiles) {
				deleteDir(oneFile);
			}
		}
		rootFile.delete();
	}
	
	public void setFullScreen() {
	}
	
	/**
	 * Returns this process's total private dirty memory in kilobytes, as ActivityManager reports
	 * it, widened from int to float.
	 */
	public static float doGetMemeryInfo() {
		ActivityManager am = (ActivityManager) Cocos2dxActivity.getContext().getSystemService(Context.ACTIVITY_SERVICE);
		int pid = android.os.Process.myPid();
		return am.getProcessMemoryInfo(new int[] { pid })[0].getTotalPrivateDirty();
	}
	
	/**
	 * Stores the flag in system settings as 1 for true and 0 for false. Android 6 and later refuse
	 * the write to an app the user has not let change system settings, or for a key that is not a
	 * public system setting; the flag then stays as it was and the game goes on.
	 */
	private void setBoolean(String key, boolean value) {
		try {
			Settings.System.putInt(mContentResolver, key, value ? 1 : 0);
		} catch (SecurityException | IllegalArgumentException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * onCreate passes false, which setBoolean stores as 0 under lock_pattern_autolock.
	 */
	public void setLockPatternEnabled(boolean flag) {
		setBoolean("lock_pattern_autolock", flag);
	}
	
	private ContentResolver mContentResolver;
}
