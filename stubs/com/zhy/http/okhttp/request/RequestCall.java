// Stand-in for okhttputils' RequestCall: runs the request on OkHttp 3 and hands the result to the callback on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request request;
    private final int id = 0;

    public RequestCall(Request request) {
        this.request = request;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void execute(Callback callback) {
        Call call = OkHttpUtils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response reply = response) {
                    if (!reply.isSuccessful()) {
                        fail(callback, call, new IOException("request failed, response code: " + reply.code()));
                        return;
                    }
                    Object result = callback == null ? null : callback.parseNetworkResponse(reply, id);
                    if (callback != null) {
                        MAIN.post(() -> callback.onResponse(result, id));
                    }
                } catch (Exception e) {
                    fail(callback, call, e);
                }
            }
        });
    }

    private void fail(Callback<?> callback, Call call, Exception e) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(call, e, id));
        }
    }
}
