/*
 * Process-wide static settings read by the SDK's request code: app ids and keys, the Context, the
 * channel and the session. gSessionObj is volatile, so a session set on one thread is seen by the
 * others.
 */
package com.zennolio.gamesdk.net.status;

import android.content.Context;

import com.zennolio.gamesdk.net.model.LoginReturn;

public class XxBaseInfo {
    public final static String gVersion = "2.0.2";

    public static int screenOrientation = 1;
    public static String gAppId = "";
    public static String gAppKey = "";
    public static String gWXAppId = "";
    public static String gQQAppId = "";
    public static Context gContext = null;
    public static String gChannelId = null;
    public static String gIMSI = null;
    public static boolean isYsdk = false;
    public static int isHaveAccountUpgrade = 0;
    public static volatile LoginReturn gSessionObj = null;
}
