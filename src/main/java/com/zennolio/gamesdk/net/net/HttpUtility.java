/*
 * Sends one request per call and returns the whole body as a String decoded in the same charset
 * used for the request. Every failure is logged and turned into null, so callers only need a null
 * check.
 */
package com.zennolio.gamesdk.net.net;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Blocking HTTP over HttpURLConnection: call it off the main thread.
 */
public class HttpUtility {
	/**
	 * Milliseconds, used for both connecting and reading, so a call can wait 10 s to connect and
	 * up to 10 s for each read.
	 */
	private static final int TIMEOUT = 10000;

	public enum HttpMethod {
		GET, POST
	}

	/**
	 * GET appends params to the URL (after ? or &amp; when it already has a query); POST sends them
	 * as an application/x-www-form-urlencoded body in the given encoding. Returns the body, or null
	 * when the request fails or the status is not 2xx.
	 */
	public String callHttpRequestAndResponse(String url, String encode, String params, HttpMethod m) {
		Charset charset = charset(encode);
		boolean hasParams = params != null && params.length() > 0;
		HttpURLConnection conn = null;
		try {
			String target = url;
			if (m == HttpMethod.GET && hasParams) {
				// For example "/a?x=1" with params "b=2" becomes "/a?x=1&b=2"; params are appended
				// as given, not encoded here.
				target = url + (url.indexOf('?') < 0 ? "?" : "&") + params;
			}
			conn = (HttpURLConnection) new URL(target).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setUseCaches(false);
			if (m == HttpMethod.POST) {
				byte[] body = hasParams ? params.getBytes(charset) : new byte[0];
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type",
						"application/x-www-form-urlencoded; charset=" + charset.name());
				// The length is counted in encoded bytes, not characters, because a character such
				// as 中 takes three bytes in UTF-8 and a wrong length would fail the write.
				conn.setFixedLengthStreamingMode(body.length);
				try (OutputStream out = conn.getOutputStream()) {
					out.write(body);
				}
			} else {
				conn.setRequestMethod("GET");
			}
			int code = conn.getResponseCode();
			if (code < 200 || code >= 300) {
				Log.e("xinxin", "HttpUtility " + m + " " + url + " failed, HTTP " + code);
				return null;
			}
			try (InputStream in = conn.getInputStream()) {
				return read(in, charset);
			}
		} catch (Exception e) {
			Log.e("xinxin", "HttpUtility " + m + " " + url + " failed: " + e);
			return null;
		} finally {
			if (conn != null) {
				// Runs on every path, including early returns, so the connection is always
				// released.
				conn.disconnect();
			}
		}
	}

	private static String read(InputStream in, Charset charset) throws java.io.IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] chunk = new byte[4096];
		int n;
		while ((n = in.read(chunk)) != -1) {
			buf.write(chunk, 0, n);
		}
		return new String(buf.toByteArray(), charset);
	}

	/** "utf8" and other aliases; UTF-8 when the name is unknown. */
	private static Charset charset(String encode) {
		try {
			// Charset.forName accepts aliases such as "utf8"; an unknown or illegal name throws
			// and falls back to UTF-8.
			return encode == null ? StandardCharsets.UTF_8 : Charset.forName(encode);
		} catch (Exception e) {
			return StandardCharsets.UTF_8;
		}
	}
}
