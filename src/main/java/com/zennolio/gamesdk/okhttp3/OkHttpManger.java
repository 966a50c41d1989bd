/*
 * Holds one shared OkHttp client with 10-second timeouts and a reusable set of request headers,
 * and queues form-encoded requests on that client. getInstance creates the single manager, and its
 * constructor builds the client and the headers. postAsynBackString then picks POST or GET,
 * attaches the headers and body, and hands the call to OkHttp with a Callback such as
 * XinxinCallBack. On API 17 and above the constructor needs XxBaseInfo.gContext to fetch the
 * default user agent.
 */
package com.zennolio.gamesdk.okhttp3;

import android.os.Build;
import android.webkit.WebSettings;

import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.xx.commom.oknet.okhttp3.Callback;
import com.xx.commom.oknet.okhttp3.ConnectionPool;
import com.xx.commom.oknet.okhttp3.Headers;
import com.xx.commom.oknet.okhttp3.MediaType;
import com.xx.commom.oknet.okhttp3.OkHttpClient;
import com.xx.commom.oknet.okhttp3.Request;
import com.xx.commom.oknet.okhttp3.RequestBody;

import java.util.concurrent.TimeUnit;

public class OkHttpManger {
    /**
     * Field initializers run before this body, so connectTimeout and the other timeouts are 10000
     * and encode is "utf8" here, even though they are declared further down.
     */
    public OkHttpManger() {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .connectionPool(new ConnectionPool(10, 10, TimeUnit.SECONDS))
                .followRedirects(true);
        okHttpClient = okBuilder.build();
        // This headers builder is kept and reused, and each request takes its own copy through
        // build().
        headers = new Headers.Builder()
                .add("Accept-Charset", encode)
                .add("Accept-Encoding", encode)
                .add("Accept", encode)
                .add("Content-Type", encode)
                .add("Cache-Control", "no-cache")
                .add("Pragma", "no-cache");
        // WebSettings.getDefaultUserAgent only exists from API 17, so older devices send a fixed
        // string instead. Both values end in "; JXTW".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            headers.add("User-Agent", WebSettings.getDefaultUserAgent(XxBaseInfo.gContext) + "; JXTW");
        } else {
            headers.add("User-Agent", "Mozilla/5.0 (Linux; U; Android 2.1-update1; de-de; HTC Desire 1.19.161.5 Build/ERE27) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17; JXTW");
        }
    }

    private Headers.Builder headers;
    private static OkHttpClient okHttpClient;
    public static int PostMethod = 1;
    public static int GetMethod = 2;
    private String url = "";
    private String encode = "utf8";
    private String method = "POST";
    private RequestBody requestBody;
    private int readTimeout = 10000;
    private int connectTimeout = 10000;
    private int writeTimeout = 10000;

    //线程安全的单例模式
    private static volatile OkHttpManger instance;

    /**
     * Uses double-checked locking on the volatile field, so threads that race here still build
     * only one instance.
     */
    public static OkHttpManger getInstance() {
        if (instance == null) {
            synchronized (OkHttpManger.class) {
                if (instance == null) {
                    instance = new OkHttpManger();
                }
            }
        }
        return instance;
    }

    /**
     * Always returns null, and the result arrives through callback on an OkHttp thread. parameters
     * become a form-urlencoded body. Synchronized, since each call sets the shared method field.
     */
    public synchronized String postAsynBackString(String url, int methodType, String parameters,
            Callback callback) {
        // Any methodType other than PostMethod means GET, so 2 or any other number selects GET.
        if (PostMethod == methodType) {
            method = "POST";
        } else {
            method = "GET";
        }

        Request.Builder requestBuild = new Request.Builder().url(url);
        requestBuild.headers(headers.build());

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded"), parameters);
        if (requestBody != null) {
            requestBuild.method(method, requestBody);
        }
        okHttpClient.newCall(requestBuild.build()).enqueue(callback);
        return null;
    }
}
