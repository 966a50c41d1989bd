/*
 * Stand-in for the SDK's sign-in screen (sign-in services are not rebuilt): signs this device in
 * as a guest against the account server and hands the user to XXSDK.
 */
package com.zennolio.gamesdk;

import android.app.Activity;

import com.zennolio.game.sdk.XXSDK;
import com.zennolio.game.sdk.verify.XxUser;
import com.zennolio.gamesdk.net.http.CallBackAdapter;
import com.zennolio.gamesdk.net.http.XxHttpUtils;
import com.zennolio.gamesdk.net.model.LoginReturn;
import com.zennolio.gamesdk.net.status.XxBaseInfo;
import com.zennolio.gamesdk.statistics.util.Util;

public class LoginControl {
	private static LoginControl mInstance;

	public static LoginControl getInstance() {
		if (mInstance == null) {
			mInstance = new LoginControl();
		}
		return mInstance;
	}

	public void login(Activity activity, boolean isAutoLogin, String account) {
		XxHttpUtils.getInstance().postBASE_URL()
				.addDo("login")
				.addParams("device_id", Util.getDeviceParams(activity))
				.addParams("appid", XxBaseInfo.gAppId)
				.build()
				.execute(new CallBackAdapter<LoginReturn>(LoginReturn.class) {

					@Override
					protected void onNext(LoginReturn result) {
						XxBaseInfo.gSessionObj = result;
						XxUser user = new XxUser();
						user.setUserID(Integer.parseInt(result.getUid()));
						user.setToken(result.getToken());
						user.setUsername(result.getUsername());
						user.setSuc(true);
						XXSDK.getInstance().onAuthResult(user);
					}
				});
	}
}
