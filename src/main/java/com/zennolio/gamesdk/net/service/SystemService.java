/*
 * Sends usage and log reports over HTTP through the inherited callHttpRequestAndResponse and
 * ignores what comes back. Each log call builds one query string from the message, the level, and
 * app and device details read from XxBaseInfo and CommonFunctionUtils. It then posts that string
 * to LOG_URL, either on the caller's thread or on a new thread. XxBaseInfo.gContext must be set
 * before any log call, because building the parameters calls methods on it.
 */
package com.zennolio.gamesdk.net.service;

import android.net.Uri;
import android.util.Log;

import com.zennolio.gamesdk.base.CommonFunctionUtils;
import com.zennolio.gamesdk.net.status.XxBaseInfo;

public class SystemService extends BaseService
{
    private static final String UPLOAD_KEY = "UPLOAD_KEY_PLACEHOLDER";
    private static SystemService mInstance;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static SystemService getInstance() {
        if (SystemService.mInstance == null) {
            SystemService.mInstance = new SystemService();
        }
        return SystemService.mInstance;
    }

    /**
     * Sends a GET to the tracking page on a new thread, so the caller never waits for it. The ids
     * are appended without URL-encoding, and aid and referer are sent empty.
     */
    public void zhtUpdate(final String agentId, final String siteId, final String gameId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String parameter = "ref=deeplink&referer=&uid=" + agentId
                        + "&gid=" + gameId
                        + "&aid="
                        + "&sid=" + siteId
                        + "&rand=1&type=1&step=6&cplaceid=0";
                Log.i("xinxin", "zht parameter : " + parameter );
                String url = "http://track.sdkhost.example/index.html?" + parameter;
                SystemService.this.callHttpRequestAndResponse(url, "utf8", "", HttpMethod.GET);
            }
        }).start();
    }

    public void upInfoToServerThread(String className, String log) {
        // The parameters are built here on the caller's thread, so only the send runs on the new
        // thread. A null log throws before any thread starts.
        final String parameter = this.getLogParameters(className, log, "info");
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemService.this.callHttpRequestAndResponse(BaseService.LOG_URL, "utf8", parameter, HttpMethod.POST);
            }
        }).start();
    }

    /**
     * Builds the same request as upInfoToServerThread, at loglevel error, and posts it to the same
     * LOG_URL.
     */
    public void upErrorToServerThread(String className, String log) {
        final String parameter = this.getLogParameters(className, log, "error");
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemService.this.callHttpRequestAndResponse(BaseService.LOG_URL, "utf8", parameter, HttpMethod.POST);
            }
        }).start();
    }

    /**
     * Builds the same request as upInfoToServerThread but runs the inherited call on the calling
     * thread rather than on a new one.
     */
    public void upInfoToServer(String className, String log) {
        final String parameter = this.getLogParameters(className, log, "info");
        SystemService.this.callHttpRequestAndResponse(BaseService.LOG_URL, "utf8", parameter, HttpMethod.POST);
    }

    public void upErrorToServer(String className, String log) {
        String parameter = this.getLogParameters(className, log, "error");
        SystemService.this.callHttpRequestAndResponse(BaseService.LOG_URL, "utf8", parameter, HttpMethod.POST);
    }

    /**
     * log and className are URL-encoded, and a null log throws here.
     */
    private String getLogParameters(String className, String log, String logLevel) {
        // commas are not allowed in the log text
        while (true) {
            // String.replace swaps every comma, so one pass turns "a,b,c" into "a-b-c" and the
            // check then ends the loop.
            log = log.replace(",", "-");
            if (!log.contains(",")) {
                break;
            }
        }
        // Seconds since the epoch, so 12345678 ms becomes 12345.
        long nowTime = System.currentTimeMillis() / 1000;
        // Only log and className are encoded; the other values are appended as they are. A null
        // gContext makes getPackageName throw here.
        String parameter = "time=" + nowTime
                + "&log=" + Uri.encode(log)
                + "&loglevel=" + logLevel + "&packagename=" + XxBaseInfo.gContext.getPackageName()
                + "&appid=" + XxBaseInfo.gAppId
                + "&versionname=" + CommonFunctionUtils.getVersion(XxBaseInfo.gContext)
                + "&versioncode=" + CommonFunctionUtils.getVersionCode(XxBaseInfo.gContext)
                + "&class=" + Uri.encode(className)
                + "&placeid=" + CommonFunctionUtils.getSiteId(XxBaseInfo.gContext)
                + "&agentid=" + CommonFunctionUtils.getAgentId(XxBaseInfo.gContext)
                + "&mtype=" + XxBaseInfo.gChannelId
                + "&androidversion=" + android.os.Build.VERSION.RELEASE
                + "&phonebrand=" + android.os.Build.BRAND
                + "&phonemodel=" + android.os.Build.MODEL;
        return parameter;
    }
}
