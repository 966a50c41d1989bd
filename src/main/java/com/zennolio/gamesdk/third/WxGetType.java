/*
 * Asks the server which WeChat pay method to use, sending the wx_switch action with json=1, and
 * passes the returned pay_do value to the caller's BaseCallback. Errors reach callback.onFail with
 * the server's code and message unchanged.
 */
package com.zennolio.gamesdk.third;

import android.app.Activity;
import android.util.Log;

import com.zennolio.gamesdk.net.http.CallBackAdapter;
import com.zennolio.gamesdk.net.http.XxHttpUtils;
import com.zennolio.gamesdk.net.model.PayType;

public class WxGetType extends PayPlun {

    public void getType(final Activity activity, final BaseCallback callback) {
        XxHttpUtils.getInstance()
                .post()
                .url("https://api.sdkhost.example/mpsw/p_change.php")
                .addDo("wx_switch")
                .isShowprogressDia(true, activity).addParams("json", "1")
                .build()
                .execute(new CallBackAdapter<PayType>(PayType.class) {

                    @Override
                    protected void onNext(PayType t) {
                        Log.i("xinxin","微信支付方式：" + t.getPay_do());
                        // Only pay_do is forwarded; the rest of PayType is not used.
                        callback.onSuccess(t.getPay_do());
                    }

                    @Override
                    protected void onError(int ret, String msg) {
                        callback.onFail(ret, msg);
                    }
                });
    }
}
