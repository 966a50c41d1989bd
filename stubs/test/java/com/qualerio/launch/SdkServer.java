// Stand-in for the SDK vendor's account, pay and log servers (*.sdkhost.example, sdk.example), which are not rebuilt.
package com.qualerio.launch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.*;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import org.json.JSONObject;

/**
 * Two MockWebServers on loopback, reached through the JVM proxy settings: a plain http proxy and
 * an https tunnel proxy whose certificate the trust store names. Answers are computed from the
 * request; every request is recorded and printed.
 */
public final class SdkServer {
	/**
	 * start must run before any SDK request: it points the JVM proxy settings at two loopback
	 * MockWebServers. Each request then reaches Answers, which records it in LOG and replies with
	 * a one-shot NEXT answer for that file if one is set, else with the JSON that answer computes
	 * from the request's own parameters.
	 */
	private static final String[] HOSTS = {"api.sdkhost.example", "static.sdkhost.example",
			"stats.sdkhost.example", "track.sdkhost.example", "sdk.example"};
	private static final List<String> XINXIN = Arrays.asList("1", "67", "5005", "5014");
	private static final List<Recorded> LOG = new ArrayList<>();
	private static final Map<String, String> ORDERS = new ConcurrentHashMap<>();
	private static final AtomicInteger SEQ = new AtomicInteger(10000);
	private static final Map<String, MockResponse> NEXT = new ConcurrentHashMap<>();
	private static boolean started;

	private SdkServer() {
	}

	public static synchronized void start() {
		if (started) return;
		try {
			HeldCertificate.Builder cb = new HeldCertificate.Builder().commonName("sdkhost.example");
			for (String h : HOSTS) cb.addSubjectAlternativeName(h);
			HeldCertificate cert = cb.build();
			InetAddress lo = InetAddress.getLoopbackAddress();
			MockWebServer plain = new MockWebServer();
			plain.setDispatcher(new Answers());
			plain.start(lo, 0);
			MockWebServer tls = new MockWebServer();
			tls.useHttps(new HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), true);
			tls.setProtocolNegotiationEnabled(false);
			tls.setDispatcher(new Answers());
			tls.start(lo, 0);
			File store = File.createTempFile("sdkserver", ".p12");
			store.deleteOnExit();
			KeyStore ks = KeyStore.getInstance("PKCS12");
			ks.load(null, null);
			ks.setCertificateEntry("sdkhost", cert.certificate());
			try (OutputStream out = new FileOutputStream(store)) {
				ks.store(out, "changeit".toCharArray());
			}
			System.setProperty("javax.net.ssl.trustStore", store.getAbsolutePath());
			System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
			System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
			System.setProperty("http.proxyHost", "localhost");
			System.setProperty("http.proxyPort", String.valueOf(plain.getPort()));
			System.setProperty("https.proxyHost", "localhost");
			System.setProperty("https.proxyPort", String.valueOf(tls.getPort()));
			// each request is printed once, by Answers
			java.util.logging.Logger.getLogger(MockWebServer.class.getName()).setLevel(java.util.logging.Level.WARNING);
			started = true;
		} catch (Exception e) {
			throw new IllegalStateException("SdkServer did not start", e);
		}
	}

	public static List<Recorded> requests() {
		synchronized (LOG) {
			return new ArrayList<>(LOG);
		}
	}

	public static void clear() {
		synchronized (LOG) {
			LOG.clear();
		}
	}

	/** A test's own fault: the next request for that file (e.g. "p_change.php") gets this answer. */
	public static void nextAnswer(String file, int status, String body) {
		NEXT.put(file, new MockResponse().setResponseCode(status).setBody(body));
	}

	public static final class Recorded {
		public final String method, host, path;
		public final Map<String, String> params;

		Recorded(RecordedRequest r) {
			String target = r.getRequestLine().split(" ")[1];
			HttpUrl abs = HttpUrl.parse(target);
			String query;
			if (abs != null) { // proxied http: absolute URL in the request line
				host = abs.host();
				path = abs.encodedPath();
				query = abs.encodedQuery();
			} else { // tunnelled https: origin form, host from the Host header
				String h = String.valueOf(r.getHeader("Host"));
				host = h.indexOf(':') < 0 ? h : h.substring(0, h.indexOf(':'));
				int q = target.indexOf('?');
				path = q < 0 ? target : target.substring(0, q);
				query = q < 0 ? null : target.substring(q + 1);
			}
			method = r.getMethod();
			Map<String, String> p = new LinkedHashMap<>();
			decode(query, p);
			if (r.getBodySize() > 0) decode(r.getBody().readUtf8(), p);
			params = Collections.unmodifiableMap(p);
		}

		String p(String key) {
			String v = params.get(key);
			return v == null ? "" : v;
		}

		@Override
		public String toString() {
			return method + " " + host + path + " " + params;
		}
	}

	private static void decode(String s, Map<String, String> into) {
		if (s == null || s.isEmpty()) return;
		for (String pair : s.split("&")) {
			int eq = pair.indexOf('=');
			into.put(unescape(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : unescape(pair.substring(eq + 1)));
		}
	}

	private static String unescape(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (Exception e) { // a raw '%' in an unencoded log text
			return s;
		}
	}

	private static final class Answers extends Dispatcher {
		private static MockResponse upgrade() {
			return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
		}

		@Override
		public MockResponse peek() {
			return upgrade();
		}

		@Override
		public MockResponse dispatch(RecordedRequest request) {
			if ("CONNECT".equals(request.getMethod())) return upgrade();
			Recorded r = new Recorded(request);
			synchronized (LOG) {
				LOG.add(r);
			}
			System.out.println("SdkServer: " + r);
			MockResponse next = NEXT.remove(r.path.substring(r.path.lastIndexOf('/') + 1));
			if (next != null) return next;
			String body;
			try {
				body = answer(r).toString();
			} catch (Exception e) {
				body = "{\"ret\":1,\"msg\":\"" + e.getClass().getSimpleName() + "\"}";
			}
			return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
		}
	}

	private static JSONObject answer(Recorded r) throws Exception {
		String file = r.path.substring(r.path.lastIndexOf('/') + 1), d = r.p("do");
		JSONObject ok = new JSONObject().put("ret", 0);
		switch (file) {
			case "lyZt.php":
				// platform is "1" only for the codes in XINXIN: platform=67 gives "1", while
				// platform=2 or a missing platform gives "0".
				if (d.equals("login") || d.equals("pay")) return ok.put("platform", XINXIN.contains(r.p("platform")) ? "1" : "0");
				break;
			case "index.php":
				if (d.equals("login")) {
					// Login uids and order ids share SEQ, so a first login gets uid 10001 and an
					// order placed right after it gets XX10002.
					int uid = SEQ.incrementAndGet();
					return ok.put("uid", String.valueOf(uid)).put("token", UUID.randomUUID().toString().replace("-", ""))
							.put("username", "guest" + uid);
				}
				if (d.equals("unlogin")) return ok;
				if (d.equals("accountUp")) return ok.put("state", 0);
				if (d.equals("news")) return r.p("phpsessid").isEmpty()
						? ok.put("show", 1).put("url", "https://static.sdkhost.example/html/notice.html") : ok.put("show", 0);
				if (d.equals("appinfo")) return ok.put("wxappid", "wx_sdkserver").put("qqappid", "1100000000");
				break;
			case "pm.php":
				if (r.p("op").equals("get_oi")) {
					String oi = "XX" + SEQ.incrementAndGet();
					ORDERS.put(oi, r.p("oiM"));
					return ok.put("data", new JSONObject().put("oi", oi).put("extension", r.p("ext"))
							.put("ntfUrl", "https://api.sdkhost.example/mpsw/notify.php").put("discount", "1"));
				}
				if (d.equals("alipay_aop")) {
					String amount = ORDERS.get(r.p("orderid"));
					if (amount == null) return new JSONObject().put("ret", 1).put("msg", "订单不存在");
					// sign is a fixed text rather than a signature computed over the order. Orders
					// are known only while this JVM runs, because ORDERS lives in memory.
					return ok.put("orderString", "out_trade_no=" + r.p("orderid") + "&total_amount=" + amount
							+ "&subject=sdkserver&sign=stand-in");
				}
				break;
			case "p_change.php":
				if (d.equals("wx_switch")) return ok.put("pay_do", "wxpay_h5");
				break;
			case "log.php":
			case "andUserInfo.php":
			case "sdkErrorLog.php":
			case "index.html":
				return ok;
			default:
		}
		return new JSONObject().put("ret", 1).put("msg", "unknown");
	}
}
