/*
 * Connects a game's Activity to the underlying XXSDK and the platform's own login and pay
 * controls, choosing per channel between a platform flow and a third-party channel flow. initSDK
 * must run first: it builds app info from manifest metadata, registers mSDKListener with XXSDK and
 * asks the server for the login platform, whose reply sets mLoginPlatformFlag and isGetLoginType,
 * which sdkLogin, isXinxin and doPay later read. XXSDK reports back through mSDKListener as
 * numeric codes, which are forwarded to the game's XxSDKCallBack. Paying is a chain: sdkPay checks
 * the login, getOrder fetches an order, onGetOrder fills the params and doPay picks the pay route.
 * The lifecycle methods forward each Activity event to XXSDK and mostly to LogReportUtils as well.
 */
package com.zennolio.game.sdk.connect;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.zennolio.game.sdk.XXPayParams;
import com.zennolio.game.sdk.XXSDK;
import com.zennolio.game.sdk.XXSDKListener;
import com.zennolio.game.sdk.XxSDKCallBack;
import com.zennolio.game.sdk.order.Order;
import com.zennolio.game.sdk.plugin.XinxinPay;
import com.zennolio.game.sdk.plugin.XinxinUser;
import com.zennolio.game.sdk.utils.XXHttpUtils;
import com.zennolio.game.sdk.verify.XxUser;
import com.zennolio.gamesdk.ControlCenter;
import com.zennolio.gamesdk.LoginControl;
import com.zennolio.gamesdk.base.CommonFunctionUtils;
import com.zennolio.gamesdk.base.XxAppInfo;
import com.zennolio.gamesdk.callback.AuthenticationCallBack;
import com.zennolio.gamesdk.dialog.NoticeBeforeLoginDialog;
import com.zennolio.gamesdk.floatView.FloatView;
import com.zennolio.gamesdk.net.http.CallBackAdapter;
import com.zennolio.gamesdk.net.http.Callback;
import com.zennolio.gamesdk.net.http.XxHttpUtils;
import com.zennolio.gamesdk.net.model.ChackAccountUpgradeBean;
import com.zennolio.gamesdk.net.model.ExtensionBean;
import com.zennolio.gamesdk.net.model.LoginReturn;
import com.zennolio.gamesdk.net.model.LoginType;
import com.zennolio.gamesdk.net.model.ShowPopImgData;
import com.zennolio.gamesdk.net.service.SystemService;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.net.utilss.MD5;
import com.zennolio.gamesdk.statistics.util.ToastUtils;
import com.zennolio.gamesdk.statistics.util.Util;
import com.zennolio.gamesdk.utils.Constants;
import com.zennolio.gamesdk.utils.IsFastClickUtils;
import com.zennolio.gamesdk.utils.SPUtils;
import com.zennolio.gamesdk.utils.XinxinManage;
import com.zennolio.gamesdk.widget.XxLoadingDialog;
import com.zennolio.logreport.LogReportUtils;
import com.zennolio.mobile.eventbus.PayResultEvent;
import com.zennolio.mobile.eventbus.event.EventBus;

public class XxConnectSDK {
	private final String TAG = getClass()+"";
	/**
	 * Created lazily by getInstance with no locking, and the constructor is public, so separate
	 * instances can also be made with new.
	 */
	private static XxConnectSDK mInstance;
	/**
	 * Static and set only by initSDK; mSDKListener calls it without a null check, so initSDK must
	 * run before XXSDK reports any result.
	 */
	private static XxSDKCallBack mSDKCallBack;
	private XXPayParams mPayParams;
	/**
	 * doPay refuses any price above this with a toast: a price of 10000 goes on, 10001 is stopped.
	 */
	private final int mMaxPrice = 10000;
	private final String THIRDPLATFORM = "0";// 第三方平台
	private final String XXPLATFORM = "1";// 新新平台
	/**
	 * Stays "0" until the login-type reply stores the server's platform string; isXinxin compares
	 * it with XXPLATFORM.
	 */
	public String mLoginPlatformFlag = THIRDPLATFORM;
	/**
	 * Set when an order request starts and cleared in both order callbacks or when the order data
	 * is null, so a second sdkPay while a request is pending only shows a toast.
	 */
	private boolean isGetOrder = false;
	/**
	 * True only after a successful login-type reply; while false, sdkLogin fetches the type again
	 * instead of logging in.
	 */
	private boolean isGetLoginType = false;
	/**
	 * Remembers a login that was asked for before the login type was known, so the reply can start
	 * it once and then clear it.
	 */
	private boolean isLoginAfter = false;
	private AuthenticationCallBack authenticationCallBack;

	public XXPayParams getPayParams() {
		return mPayParams;
	}

	public static XxConnectSDK getInstance() {
		if (mInstance == null) {
			mInstance = new XxConnectSDK();
		}
		return mInstance;
	}

	public XxConnectSDK() {

	}
	/**
	 * Platform pay results (10, 11, 33) are dropped once Constants.ISPAYCALLBACK is true; the pay
	 * case in onResult sets that flag, so after the first pay result gets through, later ones are
	 * dropped while the flag stays set.
	 */
	private boolean isXinxinPayCallBack(int code){
		return isXinxin() && (code == 10 || code == 33 || code == 11) && Constants.ISPAYCALLBACK;
	}

	/**
	 * setAppInfo runs before anything reads XxBaseInfo.gChannelId, and the callback and listener
	 * are stored before XXSDK.init, so init results can reach the game.
	 */
	public void initSDK(Activity activity, Bundle savedInstanceState,
			XxSDKCallBack listener) {
		Log.i("xinxin","研发 initSDK");
		Log.i("xinxin","activity ： "+activity.getClass().getSimpleName());
		setAppInfo( activity);
		Log.i("xinxin","XxBaseInfo.gChannelId ： "+ XxBaseInfo.gChannelId);
		mSDKCallBack = listener;
		XXSDK.getInstance().setSDKListener(mSDKListener);
		// mLoginPlatformFlag is still "0" here, so only the channel id decides: for example "1",
		// "67", "5014", or "5005" without YSDK skip XXSDK.init and get their init result later
		// from getLoginType.
		if (!isXinxin()) {
			Log.e("xinxin", "XxBaseInfo.gChannelId isn't 1,67 ,or mLoginPlatformFlag isn't 1");
			XXSDK.getInstance().init(activity);
		}
		new XxAppInfoService(activity).getAppInfoThread();
		onCreate(savedInstanceState);
		getLoginType(activity);
		LogReportUtils.getDefault().initLogReport(activity,savedInstanceState);
		startAnnouncementDia();
		
	}

	/**
	 * Needs a logged-in XXSDK user and XxBaseInfo.gSessionObj, since both are read without null
	 * checks; only the reply's state is kept, and errors are ignored.
	 */
	protected void chackAccountUpgrade() {
		XxHttpUtils.getInstance()
				.postBASE_URL()
				.addDo("accountUp")
				.addParams("type", "1")
				.addParams("phpsessid", XXSDK.getInstance().getUser().getToken())
				.addParams("uid", XxBaseInfo.gSessionObj.getUid())
				.build()
				.execute(new Callback<ChackAccountUpgradeBean>(ChackAccountUpgradeBean.class) {
					
					@Override
					protected void onNext(ChackAccountUpgradeBean t) {
						XxBaseInfo.isHaveAccountUpgrade = t.getState();
					}
					
					@Override
					protected void onError(final int ret, final String msg) {
					}
				});
	}

	/**
	 * 初始化APPINFO
	 */

	private void setAppInfo(Activity activity) {
		XxAppInfo info = new XxAppInfo();
		info.setCtx(activity);
		info.setAppId(XXHttpUtils.getIntFromMateData(activity, "XINXIN_GAME_ID") + "");
		info.setAppKey(XXHttpUtils.getStringFromMateData(activity, "XINXIN_APP_KEY"));
		// The metadata channel is read twice; a value of 0 becomes 67, so 0 gives "67" and 5005
		// gives "5005".
		info.setChannelId(((XXHttpUtils.getIntFromMateData(activity, "XINXIN_CHANNELID") ==0 )? 67 : XXHttpUtils.getIntFromMateData(activity, "XINXIN_CHANNELID")) + "");
		info.setYsdk(XXHttpUtils.getBooleanFromMateData(activity, "XINXIN_ISYSDK"));
		ControlCenter.getInstance().inital(info);
		XinxinManage.getInstance().activateGame(activity);
	}
	
	private void startAnnouncementDia() {
		
		// Sends empty strings for the token and username when there is no user yet, as at init;
		// after a successful login it runs again with real values. A reply with show equal to 1
		// opens the notice dialog on XxBaseInfo.gContext, which must be an Activity for the cast.
		XxHttpUtils
				.getInstance()
				.postDATAS_URL()
				.addDo("news")
				.addParams(
						"phpsessid",
						((XXSDK.getInstance().getUser() != null && !TextUtils
								.isEmpty(XXSDK.getInstance().getUser()
										.getToken())) ? XXSDK.getInstance()
								.getUser().getToken() : ""))
				.addParams(
						"userName",
						((XXSDK.getInstance().getUser() != null && !TextUtils
								.isEmpty(XXSDK.getInstance().getUser()
										.getUsername())) ? XXSDK.getInstance()
								.getUser().getUsername() : ""))
				.addParams("device_id",

						Util.getDeviceParams(XXSDK.getInstance().getContext())
				).build()
				.execute(new CallBackAdapter<ShowPopImgData>(ShowPopImgData.class) {
					@Override
					protected void onNext(ShowPopImgData results) {
						if (results.getShow()==1) {

							NoticeBeforeLoginDialog xxNoticeDialog = new NoticeBeforeLoginDialog();
							xxNoticeDialog.show(((Activity)XxBaseInfo.gContext).getFragmentManager(), results.getUrl());
						}
					}
					
				});

	}

	private void getLoginType(final Activity activity) {
		// yyb is 1 only for channel 5005 with YSDK; doPay applies the same rule.
		int yyb = 0;
		if(XxBaseInfo.gChannelId.equals("5005") && XxBaseInfo.isYsdk){
			yyb = 1;
		}

		XxHttpUtils.getInstance().post().url("http://sdk.example/mpsw/lyZt.php")
				.addDo("login")
				.addParams("json", "1")
				.addParams("yyb",yyb+"")
				.addParams("platform",XxBaseInfo.gChannelId)
				.build()
				.execute(new CallBackAdapter<LoginType>(LoginType.class){

					@Override
					protected void onNext(LoginType result) {
						isGetLoginType = true;
						mLoginPlatformFlag =  result.getPlatform();
						Log.i("xinxin","mLoginPlatformFlag is "+ mLoginPlatformFlag);
						// For a platform result, init success is reported through
						// XXSDK.onResult(1), which mSDKListener forwards to onInitResult.
						if(mLoginPlatformFlag.equals(XXPLATFORM) || isXinxin()){
							XXSDK.getInstance().onResult(1,
									"init success");
							Log.i("xinxin","mLoginPlatformFlag is XX_PLATFORM");
						}
						// Replays a login that sdkLogin deferred while the type was unknown.
						if(isLoginAfter){
							sdkLogin(activity);
							isLoginAfter = false;
						}
					}

					@Override
					protected void onError(int ret,final String msg) {
						// Leaves the type unknown, so the next sdkLogin asks again.
						isGetLoginType = false;
						ToastUtils.toastShow(activity,msg);
					}
				});

	}

	/**
	 * SDK结果回调
	 */
	private XXSDKListener mSDKListener = new XXSDKListener() {

		@Override
		public void onResult(int code, String message) {

			Log.i("xinxin", "code : " + code + ",message : " + message);
			// Drops repeated platform pay results before the switch.
			if(isXinxinPayCallBack(code)){
				return;
			}
			Log.i("xinxin", "code1 : " + code + ",message1 : " + message);
			switch (code) {
			case 1:
			case 2:
				mSDKCallBack.onInitResult(code);
				break;
			// Logout clears the auto-login setting and the float view, then blanks the user before
			// the game is told.
			case 8:
				if(XxBaseInfo.gContext != null)
					SPUtils.put( XxBaseInfo.gContext, "isautologin", false);
					FloatView.getInstance().onDestroyFloatView();


				setUserInfoNull();
				mSDKCallBack.onLogoutResult(code);
				break;
			case 10:
			case 11:
			case 33:
				Constants.ISPAYCALLBACK = true;
				mSDKCallBack.onPayResult(code);
				
				break;
			case 34:
				// An exception from the game's exit handler is caught and logged rather than
				// passed back into XXSDK.
				try {
					mSDKCallBack.onExitResult(true);//游戏退出
				} catch (Exception e) {
					e.printStackTrace();
					Log.e("xinxin","退出异常");
				}
				break;
			case 36:
				// The extension message is paired with the current channel id.
				mSDKCallBack.onExtension(new ExtensionBean(
						XxBaseInfo.gChannelId, message));
				break;
			default:
				break;
			}
		}

		@Override
		public void onAuthResult(XxUser authResult) {
			if (authResult.isSuc()) {
				startAnnouncementDia();
				mSDKCallBack.onLoginResult(authResult);
				if(isXinxin()){
					chackAccountUpgrade();
				}
			} else {
				// A failed auth is only reported to the server; the game's callback is not called.
				SystemService.getInstance().upErrorToServerThread(
						TAG, "onAuthResult(final XXUToken authResult) get Token fail !");
			}
		}

	};
	public void setAuthenticationCallBack(AuthenticationCallBack authenticationCallBack) {
		this.authenticationCallBack = authenticationCallBack;
	}
	/**
	 * Does nothing when no AuthenticationCallBack has been set.
	 */
	public void setAuthenticationSucc(int code ,String msg) {
		
		if (authenticationCallBack != null) {
			authenticationCallBack.realNameAuthenticatSucc(code,msg);
		}
		
	}
	public void setAuthenticationFail(int code ,String msg) {
		
		if (authenticationCallBack != null) {
			authenticationCallBack.realNameAuthenticatError(code,msg);
		}
		
	}

	/**
	 * Checks run in order: a repeat within 300 ms is dropped; an unknown login type defers the
	 * login to the type reply; then non-platform channels use XinxinUser and platform channels use
	 * LoginControl.
	 */
	public void sdkLogin(final Activity activity) {
		if (IsFastClickUtils.isFastClick(300)) {
			Log.e("xinxin","多次点击，返回...................");
			return;
		}else if (!isGetLoginType) {
			SystemService.getInstance().upInfoToServerThread(
					TAG, "getlogin type fail");
			isLoginAfter = true;
			getLoginType(activity);
			return;
		}else if(!isXinxin()) {
			// 第三方渠道登录
			XinxinUser.getInstance().login();
			return;
		}else {
			xinxinLogin(activity);
		}
	}

	private void xinxinLogin(Activity activity) {
		LoginControl.getInstance().login(activity,false,"");
	}

	/**
	 * 支付
	 */
	public void sdkPay(final Activity activity, final XXPayParams params) {
		// A missing user or an empty token stops payment before the fast-click check, so that
		// check is only reached by logged-in calls.
		if ( XXSDK.getInstance().getUser() == null || XXSDK.getInstance().getUser()
				.getToken() == null
				||TextUtils.isEmpty( XXSDK.getInstance().getUser()
						.getToken())) {
			ToastUtils.toastShow(activity,"用户未登录");
			Log.e("xinxin","用户未登录");
			return;
		}else if (IsFastClickUtils.isFastClick(500)) {
			Log.e("xinxin","多次点击，返回...................");
			return;
		}

		// Stored even when the request is then refused because an order is already pending.
		mPayParams = params;
		if (!isGetOrder) {
			isGetOrder = true;
			getOrder(activity, mPayParams);
		}else {
			ToastUtils.toastShow(activity,"订单获取中，请勿重复下单");
		}
	}

	
	public void getOrder(final Activity activity,
			final XXPayParams payParams) {

		try {
			long time = System.currentTimeMillis();
			// 明文签名数据md5（appkey + 下单时间戳)

			String sign = MD5.getMD5String(XxBaseInfo.gAppKey + time);
			XxHttpUtils
					.getInstance()
					.postURL_ORDER_URL()
					.addParams("op", "get_oi")
					.addParams("time", time + "")
					.addParams("os", "android")
					.addParams("gmi", XxBaseInfo.gAppId)
					.addParams("agi", CommonFunctionUtils.getAgentId(activity))
					.addParams("sti", CommonFunctionUtils.getSiteId(activity))
					.addParams("oiM", payParams.getPrice() + "")
					.addParams("uri", XXSDK.getInstance().getUser().getUserID()+"")
					.addParams("urN", XXSDK.getInstance().getUser().getUsername()+"")
					.addParams("rli", payParams.getRoleId())
					.addParams("rlN", payParams.getRoleName())
					.addParams("srvri", payParams.getServerId())
					.addParams("srvrN", payParams.getServerName())
					.addParams("ext", payParams.getExtension())
					.addParams("prdti", payParams.getProductId())
					.addParams("prdtN", payParams.getProductName())
					.addParams("prdtD", payParams.getProductDesc())
					.addParams("lyi", XxBaseInfo.gChannelId)
					.addParams("lyUri", XXSDK.getInstance().getUser().getSdkUserID())
					.addParams("ratio", XXHttpUtils.getIntFromMateData(activity, "XINXIN_RATIO") + "")
					.addParams("sign", sign)
					.build()
					.execute(new Callback<Order>(Order.class) {

						@Override
						protected void onError(final int flag,final String msg) {
							isGetOrder = false;
							ToastUtils.toastShow(activity,"下单失败，请重试");
							SystemService.getInstance().upErrorToServer(TAG, "get order failed. the state is " + flag);

						}

						@Override
						protected void onNext(Order t) {
							// Cleared before the order is handed on, so another payment can start
							// while this one is launching.
							isGetOrder = false;
							onGetOrder(activity, payParams, t.getData());
							SystemService.getInstance().upInfoToServerThread(
									TAG, "获取订单 The order result is : " + t.toString());
						}
					});
		} catch (final Exception e) {
			e.printStackTrace();
			Log.e("xinxin", "getOrder::" + e.getMessage());
		}
	}
	
	/**
	 * Writes the order id, extension, notify URL and discount into the caller's params object,
	 * then runs doPay on the UI thread; with no order data it only clears isGetOrder.
	 */
	public void onGetOrder(final Activity activity, final XXPayParams params,Order.OrderResult order) {
		
		if (order != null) {
			params.setOrderID(order.getOi());
			params.setExtension(order.getExtension());
			params.setNtfUrl(order.getNtfUrl());
			params.setDiscount(order.getDiscount());
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					doPay(activity, params);
				}
			});
		}else{
			isGetOrder = false;
		}
	}
	

	/**
	 * Shows a loading dialog, then asks the server for the pay platform for this user; the price
	 * limit is checked in the reply before the route is chosen.
	 */
	private void doPay(final Activity activity, final XXPayParams params) {
		mPayParams = params;
		int yyb = 0;
		if(XxBaseInfo.gChannelId.equals("5005") && XxBaseInfo.isYsdk){
			yyb = 1;
		}

		XxLoadingDialog.showDialogForLoading(activity,"下单成功，正在启动支付",true);
		XxHttpUtils.getInstance().post().url("http://sdk.example/mpsw/lyZt.php")
				.addDo("pay")
				.addParams("json", "1")
				.addParams("yyb",yyb+"")
				.addParams("uname", XXSDK.getInstance().getUser().getUsername())
				.addParams("platform",XxBaseInfo.gChannelId)
				.build()
				.execute(new CallBackAdapter<LoginType>(LoginType.class){

					@Override
					protected void onNext(LoginType result) {
						Log.i("xinxin","result: "+result.getPlatform());
						if (params.getPrice()>mMaxPrice) {
							ToastUtils.toastShow(activity,"充值金额过大，请重新选择");
						} else if (isXinxin() || result.getPlatform().equals(XXPLATFORM)) {
							xinxinPay(activity, result);

						}else if (!isXinxin()) {
							// 第三方渠道支付
							XinxinPay.getInstance().pay(params);
						} else {
							// 新新渠道支付
							XinxinPay.getInstance().pay(params);
						}
					}

					@Override
					protected void onError(int ret, final String msg) {
						ToastUtils.toastShow(activity,msg);
					}
				});


	}

	private void xinxinPay(final Activity activity, LoginType result) {
		ControlCenter.getInstance().pay(activity);
	}

	/**
	 * isSupportExit is false on every platform channel, so those always report code 34 directly,
	 * which reaches onExitResult(true); other channels leave exit to XinxinUser.
	 */
	public void sdkExit(Activity activity) {

		Log.i("xinxin", "exit");
		if (isXinxin() && !isSupportExit()) {
			Log.i("xinxin", "onResultExit");
			XXSDK.getInstance().onResult(34,
					"exit success");
		} else {
			Log.i("xinxin", "isSupportExit");
			XinxinUser.getInstance().exit();
		}
	}

	/**
	 * On platform channels, a successful unlogin request raises code 8 through XXSDK, so
	 * mSDKListener clears the user and tells the game before setUserInfoNull runs here as well.
	 */
	public void sdkLogout(Activity activity) {
		Log.i("xinxin", "logout");
		if (!isXinxin()) {
			XinxinUser.getInstance().logout();
		} else {
			Log.i("xinxin", "logout game inner");
			if (!CommonFunctionUtils.isNetWorkAvailable(activity)) {
				ToastUtils.toastShow(activity,"网络错误");
				return;
			}
			XxLoadingDialog.showDialogForLoading(activity, "正在注销", true);
			XxHttpUtils.getInstance().postBASE_URL()
					.addDo("unlogin")
					.build()
					.execute(new CallBackAdapter<LoginReturn>(LoginReturn.class){

						@Override
						protected void onNext(LoginReturn results) {
							XXSDK.getInstance().onResult(8,"logout success");
							setUserInfoNull();
						}

						@Override
						protected void onError(int ret, final String msg) {
							XxLoadingDialog.cancelDialogForLoading();
							ToastUtils.toastShow(activity,msg);
						}
					});
				}
	}

	private boolean isSupportExit() {
		if (!isXinxin()) {
			return XinxinUser.getInstance().isSupport("exit");
		}else {
			return false;
		}
	}

	/**
	 * Blanks each user field before XXSDK drops the user; does nothing when there is no user.
	 */
	private void setUserInfoNull(){
		if(XXSDK.getInstance().getUser() != null){
			XXSDK.getInstance().getUser().setExtension(null);
			XXSDK.getInstance().getUser().setSdkUserID(null);
			XXSDK.getInstance().getUser().setSdkUsername(null);
			XXSDK.getInstance().getUser().setSuc(false);
			XXSDK.getInstance().getUser().setToken(null);
			XXSDK.getInstance().getUser().setUserID(0);
			XXSDK.getInstance().getUser().setUsername(null);

			XXSDK.getInstance().setUserNull();
		}
	}

	/**
	 * 处理支付页面返回的结果
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	private void payActivityResult(int requestCode, int resultCode, Intent data) {
		// Uses the stricter isXinXin, so channel 67 and a platform flag alone do not pass, and it
		// runs only while the pay dialog is showing.
		if(!Constants.XXPAYDIALOGSHOWING || !isXinXin()){
			return;
		}
		if (data == null) {
			Log.i("xinxin", "data == null");
		} else {
			String msg = "";
			// 10033 stays when respCode has some other value, such as "pending"; then no XXSDK
			// result is raised, but an event with 10033 and an empty message is still posted.
			int code = 10033;
			String respCode = data.getExtras().getString("resultCode");

			Log.i("xinxin", "requestCode : " + requestCode);
			Log.i("xinxin", "resultCode : " + resultCode);
			Log.i("xinxin", "respCode : " + respCode);
			// Falls back to the pay_result extra when resultCode is empty.
			if (TextUtils.isEmpty(respCode)) {
				respCode = data.getExtras().getString("pay_result");
			}
			if (!TextUtils.isEmpty(respCode)
					&& respCode.equalsIgnoreCase("success")) {
				msg = "支付成功";
				code = 10;
				XXSDK.getInstance().onResult(10,
						"pay success");
			} else if ((!TextUtils.isEmpty(respCode) && respCode
					.equalsIgnoreCase("cancel"))
					|| TextUtils.isEmpty(respCode)
					||  respCode.equals("NOTPAY")) {
				// An empty code, "cancel" in any case, or exactly "NOTPAY" counts as a cancel.
				XXSDK.getInstance().onResult(33,
						"pay cancel");// 支付取消
				msg = "支付取消";
				code = 33;
			} else if (!TextUtils.isEmpty(respCode)
					&& respCode.equalsIgnoreCase("fail")) {
				XXSDK.getInstance().onResult(11,
						"pay fail");// 支付失败
				msg = "支付失败";
				code = 11;
			}
			// Posted for every non-null result, whatever the outcome.
			EventBus.getDefault().post(new PayResultEvent(code, msg));
		}

	}
	
	
	/**
	 * Examples: "5005" with YSDK is true only when the flag is "1"; "5005" without YSDK, "1", "67"
	 * and "5014" are always true; another id such as "3" is true only when the flag is "1"; an
	 * empty id is false.
	 */
	public boolean isXinxin() {
		boolean isXinxin = false;
		if( !TextUtils.isEmpty(XxBaseInfo.gChannelId)){
			if(XxBaseInfo.gChannelId.equals("5005") && XxBaseInfo.isYsdk){
				if(mLoginPlatformFlag.equals(XXPLATFORM)){
					isXinxin = true;
				}
			}else if(XxBaseInfo.gChannelId.equals("1")||
					XxBaseInfo.gChannelId.equals("67")||
					(mLoginPlatformFlag.equals(XXPLATFORM))||
					XxBaseInfo.gChannelId.equals("5005")||
					XxBaseInfo.gChannelId.equals("5014")){
				isXinxin = true;
			}
		}
		return isXinxin;
	}
	/**
	 * Unlike isXinxin, ignores mLoginPlatformFlag and leaves out 67: "67" is false here, and
	 * "5005" with YSDK is always false.
	 */
	public boolean isXinXin() {
		return !TextUtils.isEmpty(XxBaseInfo.gChannelId) && 
				(!XxBaseInfo.gChannelId.equals("5005") || !XxBaseInfo.isYsdk )&&
				(XxBaseInfo.gChannelId.equals("1")||
						XxBaseInfo.gChannelId.equals("5005")||
						XxBaseInfo.gChannelId.equals("5014"));
	}
	
	public void onCreate(Bundle savedInstanceState) {

		XXSDK.getInstance().onCreate(savedInstanceState);
	}

	/**
	 * The pay result is handled before XXSDK sees the activity result.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		payActivityResult(requestCode,resultCode,data);
		XXSDK.getInstance().onActivityResult(requestCode, resultCode, data);
		
	}

	public void onStart() {

		XXSDK.getInstance().onStart();
	}

	public void onPause() {
		XXSDK.getInstance().onPause();
		LogReportUtils.getDefault().onPauseReport();
	}

	public void onResume() {
		XXSDK.getInstance().onResume();
		LogReportUtils.getDefault().onResumeReport();

	}

	public void onNewIntent(Intent newIntent) {

		XXSDK.getInstance().onNewIntent(newIntent);
		LogReportUtils.getDefault().onNewIntentReport(newIntent);
	}

	public void onStop() {

		XXSDK.getInstance().onStop();
		LogReportUtils.getDefault().onStopReport();
	}

	public void onDestroy() {

		XXSDK.getInstance().onDestroy();
		LogReportUtils.getDefault().onDestroyReport();
	}

	public void onRestart() {

		XXSDK.getInstance().onRestart();
		LogReportUtils.getDefault().onRestartReport();
	}

	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {

		XXSDK.getInstance().onRequestPermissionsResult(requestCode,
				permissions, grantResults);
	}

	public void onConfigurationChanged(Configuration newConfig) {

		XXSDK.getInstance().onConfigurationChanged(newConfig);
		// On platform channels the float view is restored after a configuration change.
		if(isXinxin()){
			FloatView.getInstance().resumePop();
		}
		LogReportUtils.getDefault().onConfigurationChangedReport(newConfig);
	}

	public void onSaveInstanceState(Bundle outState) {

		XXSDK.getInstance().onSaveInstanceState(outState);
		LogReportUtils.getDefault().onSaveInstanceStateReport(outState);
	}

	public void onWindowFocusChanged(boolean hasFocus) {

		XXSDK.getInstance().onWindowFocusChanged(hasFocus);
	}
}
