package com.zaldevik.xclick.retrofit.http;

import com.zaldevik.xclick.config.PreferenceConfig;
import com.zaldevik.xclick.net.vip.HttpVipMethodUtils;
import com.zaldevik.xclick.retrofit.http.bean.BaseEntity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The VIP server's calls made through Retrofit, at the same host as HttpVipMethodUtils. */
public class RetrofitMethod {

    interface VipService {
        @FormUrlEncoded
        @POST("api/order")
        Observable<BaseEntity<Object>> order(@FieldMap Map<String, String> fields);
    }

    private static VipService service() {
        return new Retrofit.Builder()
                .baseUrl(HttpVipMethodUtils.GENERAL_HOST + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(VipService.class);
    }

    /**
     * Orders the VIP package id for the logged-in user, paid by payType ("wx" or "ali"); the
     * observer hears the reply on the main thread.
     */
    public static void order(int id, String payType, int isOrigin, Observer<BaseEntity<Object>> observer) {
        Map<String, String> fields = new HashMap<>();
        fields.put("config_id", String.valueOf(id));
        fields.put("pay_type", payType);
        fields.put("is_origin", String.valueOf(isOrigin));
        Object token = PreferenceConfig.getKeyValue("token_of_login", String.class);
        Object userId = PreferenceConfig.getKeyValue("uid_of_login", String.class);
        fields.put("token", token == null ? "" : (String) token);
        fields.put("user_id", userId == null ? "" : (String) userId);
        service().order(fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
