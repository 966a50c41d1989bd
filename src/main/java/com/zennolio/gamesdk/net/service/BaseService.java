/*
 * Constants shared by the service classes: the pay, account, log, order, error-log and stats
 * endpoints, the user agreement page and a key template. Subclasses such as SystemService send
 * requests to these URLs through the call they inherit from HttpUtility.
 */
package com.zennolio.gamesdk.net.service;

import com.zennolio.gamesdk.net.net.HttpUtility;

public class BaseService extends HttpUtility
{
    public static final String BASE_PAY_URL = "https://api.sdkhost.example/mpsw/pm.php";
    public static final String BASE_ACCOUNT_URL = "https://api.sdkhost.example/mpsw/index.php";
    protected static final String LOG_URL = "https://api.sdkhost.example/mpsw/log.php";
    public static final String USER_AGREEMENTURL = "https://static.sdkhost.example/html/user_agreement.html";
    /**
     * A format template with a single %s slot, meant to be filled with String.format.
     */
    public static final String KEY = "KEY_PLACEHOLDER_A#%s#KEY_PLACEHOLDER_B";
    public static final String Login_Pay_Type = "https://api.sdkhost.example/mpsw/lyZt.php";
    public static final String ORDER_URL = "https://api.sdkhost.example/mpsw/pm.php";
    public static final String SDK_ERRORLOG_URL = "https://api.sdkhost.example/mpsw/sdkErrorLog.php";
    public static final String SUBMIT_DATA = "http://stats.sdkhost.example/face/andUserInfo.php";
}
