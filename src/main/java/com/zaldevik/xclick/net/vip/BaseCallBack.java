/*
 * Decodes a JSON response into the type argument a subclass declares and routes the result to
 * success or onFailed. The constructor reads the type from the subclass's generic superclass, and
 * parseNetworkResponse decodes with it. onResponse then checks the model's own success flag.
 * Network errors, a false flag and an unexpected result type all end in onFailed.
 */
package com.zaldevik.xclick.net.vip;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.zaldevik.xclick.net.bean.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Response;

public abstract class BaseCallBack<T> extends Callback<T> {

    public Type mType;

    public BaseCallBack() {
        // Uses getClass(), the runtime subclass. For example, new
        // BaseCallBack<BaseVipModel<UserInfo>>() {} stores BaseVipModel<UserInfo> here, so data is
        // decoded as a UserInfo rather than a map.
        mType = getSuperclassTypeParameter(getClass());
    }

    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();

        // A raw subclass, or one that extends another concrete subclass, sees a plain Class here,
        // so construction fails.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read once into a string that both the log and Gson use; if the JSON does not
        // fit mType, fromJson throws out of this method.
        String string = response.body().string();
        Log.d("==========", "parseNetworkResponse:" + response.request().url()
                + "---------" + string);
        Gson mGson = new Gson();
        T bean = mGson.fromJson(string, mType);
        return bean;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("TTT_login", "baseCallback onError");
        Log.d("==========", "onError:" + call.request().url());
        onFailed(e);
    }

    @Override
    public void onResponse(T response, int id) {
        // BaseModel is tested before BaseVipModel. Anything else, a null result included, fails
        // with a fixed message.
        if (response instanceof BaseModel) {
            BaseModel mBaseModel = ((BaseModel) response);
            if (mBaseModel.isSuccess()) {
                success(response);
            } else {
                onFailed(new Exception(mBaseModel.getInfo()));
            }
        } else if (response instanceof BaseVipModel) {
            BaseVipModel mBaseVipModel = ((BaseVipModel) response);
            if (mBaseVipModel.isSuccess()) {
                success(response);
            } else {
                onFailed(new Exception(mBaseVipModel.getMsg()));
            }
        } else {
            onFailed(new Exception("类型错误"));
        }
    }

    public abstract void success(T model);

    /**
     * The default only logs. onError also ends here, so subclasses that override this hear about
     * both network and server-side failures.
     */
    public void onFailed(Exception e) {
        Log.d("==========", "onFailed:" + e.getMessage());
    }


}
