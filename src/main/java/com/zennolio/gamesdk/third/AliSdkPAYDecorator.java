/*
 * Pays through Alipay in two steps. First it asks the pay endpoint, with the action alipay_aop, to
 * create an order string for the given server, amount, user and order id. Then it passes that
 * string to ControlAllPay. If the order request fails, the failure goes to the XXPayCallback and
 * no payment is started.
 */
package com.zennolio.gamesdk.third;

import android.app.Activity;
import android.util.Log;

import com.zennolio.game.sdk.XXPayParams;
import com.zennolio.game.sdk.XXSDK;
import com.zennolio.gamesdk.net.http.CallBackAdapter;
import com.zennolio.gamesdk.net.http.XxHttpUtils;
import com.zennolio.gamesdk.net.model.AliPayParams;
import com.zennolio.gamesdk.widget.XxLoadingDialog;
import com.zennolio.gamesdk.widget.view.ControlAllPay;

public class AliSdkPAYDecorator extends PayPlun {
    XXPayCallback payCallback;

    public AliSdkPAYDecorator(XXPayCallback payCallback) {
        this.payCallback = payCallback;
    }

    @Override
    public void pay(final Activity activity, XXPayParams params) {
        Log.i("xinxin", "AliSdkPAYDecorator");
        XxHttpUtils.getInstance().postBASE_PAY_URL()
                .addDo("alipay_aop")
                .addParams("serverid", params.getServerId())
                .addParams("paymoney", "" + (int) params.getPrice())
                .addParams("username", XXSDK.getInstance().getUser().getUsername())
                .addParams("orderid", params.getOrderID())
                .isShowprogressDia(true, activity)
                .build()
                .execute(new CallBackAdapter<AliPayParams>(AliPayParams.class) {

                    @Override
                    protected void onNext(AliPayParams t) {
                        // The loading dialog is closed before the payment screen starts.
                        XxLoadingDialog.cancelDialogForLoading();
                        ControlAllPay payControl = new ControlAllPay(activity);
                        payControl.alipay(t.getOrderString());
                    }

                    @Override
                    protected void onError(int ret, String msg) {
                        payCallback.payGetOrderInfoFailCallback(msg);
                    }
                });
    }
}
