/*
 * Single lazily made instance whose activateGame reports activation through SystemService with the
 * agent id, site id and app id.
 */
package com.zennolio.gamesdk.utils;

import android.app.Activity;

import com.zennolio.gamesdk.base.CommonFunctionUtils;
import com.zennolio.gamesdk.net.service.SystemService;
import com.zennolio.gamesdk.net.status.XxBaseInfo;

public class XinxinManage {
	private static XinxinManage mInstance;

	public static XinxinManage getInstance() {
		if (mInstance == null) {
			mInstance = new XinxinManage();
		}
		return mInstance;
	}

	/**
	 * Reports the game's activation to the tracking server.
	 */
	public void activateGame(Activity activity) {
		// XxBaseInfo.gAppId is read at call time, so it must already hold the app id set at start.
		SystemService.getInstance().zhtUpdate(CommonFunctionUtils.getAgentId(activity),
				CommonFunctionUtils.getSiteId(activity), XxBaseInfo.gAppId);
	}
}
