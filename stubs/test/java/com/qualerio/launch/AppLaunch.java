/*
 * The start, not a test: launches AppActivity under Robolectric against the SDK server stand-in
 * and plays the Lua scripts' part from the text file named by -Dlua, one call a line:
 * "fully.qualified.Class method args..." (int args as numbers, a last String argument is the rest
 * of the line). Run it with -Dtest=AppLaunch, as the README shows.
 */
package com.qualerio.launch;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qualerio.AppActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

	@Test
	public void launch() throws Exception {
		ShadowLog.stream = System.out;
		SdkServer.start();
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class)
				.create().start().resume();
		settle();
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
				settle();
			}
		}
		controller.pause().stop().destroy();
	}

	/** Calls the static method that a line names and returns what it returns. */
	static Object call(String line) throws Exception {
		String[] head = line.split("\\s+", 3);
		String rest = head.length > 2 ? head[2] : "";
		for (Method method : Class.forName(head[0]).getMethods()) {
			Class<?>[] types = method.getParameterTypes();
			if (!method.getName().equals(head[1]) || !Modifier.isStatic(method.getModifiers())
					|| (types.length == 0) != rest.isEmpty()) {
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
