/*
 * Moves OkHttp results, which arrive on background threads, onto the main thread and turns them
 * into text callbacks. Each outcome becomes a Message whose arg1 holds a code and whose obj holds
 * the body or error text. The codes are 1 for success, 0 for a transport failure, 301 for a 200
 * without a usable body and 303 when reading the body fails; anything else is the HTTP status.
 */
package com.zennolio.gamesdk.okhttp3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.Log;

import com.xx.commom.oknet.okhttp3.Call;
import com.xx.commom.oknet.okhttp3.Callback;
import com.xx.commom.oknet.okhttp3.Response;

import java.io.IOException;

public abstract class XinxinCallBack implements Callback {
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only code 1 reaches onResponse(String). Any other code, such as 404, calls both
            // onFail overloads in turn, so a subclass receives the failure through each of them.
            if (msg.arg1 == 1) {// 网络正常返回了相应的数据
                onResponse((String) msg.obj);
            } else {
                onFail(new Exception((String) msg.obj));
                onFail(new Exception((String) msg.obj), msg.arg1);
            }
        }
    };


    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        Message message = Message.obtain();
        message.obj = e.getMessage();
        message.arg1 = 0;
        handler.sendMessage(message);

    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        Message message = Message.obtain();
        try {
            if (response.code() == 200) {
                if (response.body() != null && response.isSuccessful()) {
                    // string() reads the whole body and can throw IOException, which the catch
                    // below turns into code 303.
                    message.obj = response.body().string();
                    message.arg1 = 1;
                } else {
                    message.arg1 = 301;
                    message.obj = "response.body 异常";
                }
            } else {
                if (response != null && response.body() != null) {
                    message.obj = response.body().string();
                } else {
                    message.obj = "网络异常";
                }
                message.arg1 = response.code();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("xinxin", e.getMessage() );
            message.obj = e.getMessage();
            message.arg1 = 303;
        }
        handler.sendMessage(message);
    }

    /**
     * 返回成功的回调
     *
     * @param result 成功请求的回调
     */
    public abstract void onResponse(String result);

    /**
     * 返回失败的回调
     *
     * @param e 异常
     */
    public abstract void onFail(Exception e);


    public abstract void onFail(Exception e, int code);
}
