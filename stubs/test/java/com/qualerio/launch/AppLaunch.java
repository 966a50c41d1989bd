/*
 * The start, not a test: launches AppActivity under Robolectric against the SDK server stand-in
 * and plays the Lua scripts' part from the text file named by -Dlua, one call a line:
 * "fully.qualified.Class method args..." (int args as numbers, a last String argument is the rest
 * of the line). The device stand-in plays the phone's part. Prints the toasts and dialogs that
 * appear, and stops at a call that ended the process. Run it with -Dtest=AppLaunch, as the README
 * shows.
 */
package com.qualerio.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import com.qualerio.AppActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.class)
public class AppLaunch {
	private int toasts;
	private int dialogs;

	@Test
	public void launch() throws Exception {
		ShadowLog.stream = System.out;
		SdkServer.start();
		Device.install(RuntimeEnvironment.getApplication());
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class)
				.create().start().resume();
		Device.signal(controller.get());
		settle();
		shown();
		String lua = System.getProperty("lua", "");
		File file = new File(lua);
		if (!file.isFile()) {
			// surefire runs in app/, the README's paths start at the project root
			file = new File("..", lua);
		}
		if (file.isFile()) {
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				System.out.println("lua> " + line);
				System.out.println("lua< " + call(line));
				if (ShadowProcess.wasKilled(Process.myPid())) {
					System.out.println("the process ended");
					return;
				}
				settle();
				shown();
			}
		}
		controller.pause().stop().destroy();
	}

	/** Prints the toasts and the dialogs shown since the last look, as the player sees them. */
	private void shown() {
		List<Toast> toast = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (; toasts < toast.size(); toasts++) {
			System.out.println("toast: " + ReflectionHelpers.getField(shadowOf(toast.get(toasts)), "text"));
		}
		List<Dialog> dialog = ShadowDialog.getShownDialogs();
		for (; dialogs < dialog.size(); dialogs++) {
			Dialog d = dialog.get(dialogs);
			WebView web = webView(d.getWindow().getDecorView());
			System.out.println("dialog: " + (d instanceof ProgressDialog ? shadowOf((ProgressDialog) d).getMessage()
					: web != null ? "web page " + shadowOf(web).getLastLoadedUrl() : d.getClass().getName()));
		}
	}

	private static WebView webView(View view) {
		if (view instanceof WebView) {
			return (WebView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			WebView web = webView(((ViewGroup) view).getChildAt(i));
			if (web != null) {
				return web;
			}
		}
		return null;
	}

	/** Calls the static method (int and String parameters only) that a line names; returns its value. */
	static Object call(String line) throws Exception {
		String[] head = line.split("\\s+", 3);
		String rest = head.length > 2 ? head[2] : "";
		for (Method method : Class.forName(head[0]).getMethods()) {
			Class<?>[] types = method.getParameterTypes();
			if (!method.getName().equals(head[1]) || !Modifier.isStatic(method.getModifiers())
					|| (types.length == 0) != rest.isEmpty()
					|| !Arrays.asList(int.class, String.class).containsAll(Arrays.asList(types))) {
				continue;
			}
			Object[] args = new Object[types.length];
			String left = rest;
			try {
				for (int i = 0; i < types.length; i++) {
					boolean whole = i == types.length - 1 && types[i] == String.class;
					String[] part = whole ? new String[] { left } : left.split("\\s+", 2);
					args[i] = types[i] == int.class ? (Object) Integer.parseInt(part[0]) : part[0];
					left = part.length > 1 ? part[1] : "";
				}
			} catch (NumberFormatException e) {
				continue;
			}
			return method.invoke(null, args);
		}
		throw new NoSuchMethodException(line);
	}

	/** Lets the main looper run until no request or log line has come for a while. */
	static void settle() throws InterruptedException {
		int seen = -1;
		int quiet = 0;
		for (int i = 0; i < 100 && quiet < 8; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
			int now = SdkServer.requests().size() + ShadowLog.getLogs().size();
			quiet = now == seen ? quiet + 1 : 0;
			seen = now;
		}
	}
}
