/*
 * Sends the app's account, configuration and payment requests as form POSTs and keeps the local
 * login state in step with the replies. Most requests go through addHeaderInfo, which adds the
 * stored token and user id plus device fields, while login and binding use addLoginHeader, which
 * sends both empty. A successful login stores the token and user id in PreferenceConfig and then
 * calls baseInfo. baseInfo loads the profile, hands it to MyApplication and posts a LoginEvent.
 * Logout and account removal clear the stored pair and post a false event.
 */
package com.zaldevik.xclick.net.vip;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zaldevik.xclick.MyApplication;
import com.zaldevik.xclick.config.PreferenceConfig;
import com.thl.framework.event.LoginEvent;
import com.zaldevik.xclick.util.DeviceUtil;
import com.thl.utils.PackageUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class HttpVipMethodUtils {
    public final static String TAG = "com.zaldevik.xclick.net.vip.HttpVipMethodUtils";
    /**
     * Prefix of the switch request URL; it must hold a value before getCheckStatus runs, or the
     * URL starts with null.
     */
    public static String SERVICE_HOST;
    /**
     * Prefix of every account, config and payment URL here; it must be assigned before the first
     * such call.
     */
    public static String GENERAL_HOST;
    public static boolean isDebug;


    /**
     * 是否需要检测
     */
    public static void getCheckStatus() {
        // isQueryCheck becomes true only after a successful, readable reply, so a failed or
        // malformed reply lets the next call ask again.
        if (MyApplication.isQueryCheck) {
            return;
        }

        String urlStr = SERVICE_HOST + "/api/getSwitch";
        Log.i("TTT", "getCheckStatus, url:" + urlStr);
        // This request sends fixed package, version and channel values instead of the device and
        // login fields that addHeaderInfo adds.
        OkHttpUtils
                .post()
                .url(urlStr)
                .addParams("package_name", "com.zaldevik.xclick")
                .addParams("version", "2.5.261")
                .addParams("channel", "xiaomi")
                .build()
                .execute(new BaseCallBack<BaseVipModel<Object>>() {
                    @Override
                    public void success(BaseVipModel<Object> model) {
                        Log.i("TTT", "getCheckStatus success");
                        try {
                            // data arrives as a generic Gson value, so it is serialized back to
                            // JSON to read its value field. A missing field throws JSONException
                            // and skips every assignment below.
                            JSONObject object = new JSONObject(new Gson().toJson(model.getData()));
                            Log.i("TTT", "configSwitch:" + object.getString("value"));
                            // True only for the exact string off; for example, on or OFF gives
                            // false.
                            MyApplication.isCheckStatus = "off".equals(object.getString("value"));
                            MyApplication.isQueryCheck = true;
                            Log.i("TTT", "getCheckStatus success, isCheckStatus:" + MyApplication.isCheckStatus);
                            // LoginEvent subscribers are notified only after isCheckStatus and
                            // isQueryCheck have been set.
                            EventBus.getDefault().post(new LoginEvent(true));
                        } catch (JSONException e) {
                            Log.e("TTT", "JSONException:" + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailed(Exception e) {
                        Log.i("TTT", "getCheckStatus failed,e:" + e.getMessage());
                        super.onFailed(e);
                    }
                });
    }

    /**
     * 获取用户基本信息
     */
    public static void baseInfo(RequestCallback callback) {
        // Loads the profile of the stored user. The optional callback hears the outcome only after
        // MyApplication and LoginEvent have been updated.
        Log.i("TTT_login", "baseInfo");
        String url = GENERAL_HOST + "/api/baseInfo";
        OkHttpRequestBuilder builder = OkHttpUtils.post().url(url);
        addHeaderInfo((PostFormBuilder) builder).build().execute(new BaseCallBack<BaseVipModel<UserVipModel>>() {
            @Override
            public void success(BaseVipModel<UserVipModel> model) {
                // The id and token in the profile reply are replaced by the values saved at login,
                // so the user handed to MyApplication carries the stored pair.
                String pre_id = (String) PreferenceConfig.getKeyValue("uid_of_login",
                        String.class);
                String pre_token = (String) PreferenceConfig.getKeyValue("token_of_login",
                        String.class);

                UserVipModel user = model.getData();
                Log.i("TTT_login", "baseInfo success,model = " + user.toString());
                user.setUser_id(pre_id);
                user.setToken(pre_token);
                Log.i("TTT_login", "baseInfo success nickname:" + user.getNickname());
                MyApplication.getContext().setLoginIn(user);
                EventBus.getDefault().post(new LoginEvent(true));
                // A null callback, as from the no-argument overload or guestLogin, makes both
                // outcomes only log.
                if (callback != null) {
                    Log.i("TTT_login", "baseInfo callback success");
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailed(Exception e) {
                super.onFailed(e);
                Log.i("TTT_login", "baseInfo failed,e:" + e.getMessage());
                if (callback != null) {
                    Log.i("TTT_login", "baseInfo callback failed");
                    callback.onFailed();
                }
            }
        });
    }

    public static void baseInfo() {
        Log.i("TTT_login", "baseInfo no callback");
        baseInfo(null);
    }

    /**
     * Carries no data. On success the new state has already been written to PreferenceConfig and
     * MyApplication.
     */
    public interface RequestCallback {
        void onSuccess();
        void onFailed();
    }

    /**
     * 登录成为用户时使用
     *
     * @param activity
     * @param code     微信
     * @param account  支付宝账号
     * @param avatar   支付宝头像
     * @param nickname 支付宝昵称
     */
    public static void userLogin(Activity activity, String code, String account, String avatar, String nickname,
                                 RequestCallback callback) {
        // Exchanges a login code and profile fields for a token and user id, then chains into
        // baseInfo, which is what finally calls the callback.
        Log.i("TTT_login", "userLogin");
        String deviceId = DeviceUtil.getDeviceId(activity);
        // An empty device id is replaced by a random number string such as 0.7312, so the server
        // gets a value, but a different one on each call.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "" + Math.random();
        }
        Log.i("TTT_login", "userLogin, deviceId：" + deviceId);
        String url = GENERAL_HOST + "/api/login";
        OkHttpRequestBuilder builder = OkHttpUtils.post().url(url)
                .addParams("device_type", "1")
                .addParams("device_id", deviceId)
                .addParams("code", code)
                .addParams("account", account)
                .addParams("avatar", avatar)
                .addParams("nickname", nickname);

        // Sent with an empty token and user id, whatever is currently stored.
        addLoginHeader((PostFormBuilder) builder).build().execute(new BaseCallBack<BaseVipModel<UserInfo>>() {
            @Override
            public void success(BaseVipModel<UserInfo> model) {
                UserInfo user = model.getData();
                // The pair is stored before baseInfo runs because baseInfo's addHeaderInfo reads
                // it back from PreferenceConfig.
                String token = user.getToken();
                String user_id = user.getUser_id();
                PreferenceConfig.setKeyValue("token_of_login", token);
                PreferenceConfig.setKeyValue("uid_of_login", user_id);
                Log.d("TTT_login", "userLogin success,user_id:" + user_id);
                baseInfo(callback);
            }

            // Only onError is overridden, so the callback hears about network failures. A reply
            // with a false success flag reaches the inherited onFailed, which only logs, and the
            // callback is not called.
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("TTT", "userLogin error");
                super.onError(call, e, id);
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }

    /**
     * Logs in by device id alone when no token or no user id is stored; otherwise it just
     * refreshes the profile. Both paths end in baseInfo without a callback.
     */
    public static void guestLogin(Activity activity) {
        Log.i("TTT_login", "userLogin");
        String pre_token = (String) PreferenceConfig.getKeyValue("token_of_login",
                String.class);
        String pre_uid = (String) PreferenceConfig.getKeyValue("uid_of_login",
                String.class);
        if (TextUtils.isEmpty(pre_token) || TextUtils.isEmpty(pre_uid)) {
            String deviceId = DeviceUtil.getDeviceId(activity);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = "" + Math.random();
            }
            Log.i("TTT_login", "userLogin, deviceId：" + deviceId);
            String url = GENERAL_HOST + "/api/login";
            OkHttpRequestBuilder builder = OkHttpUtils.post().url(url)
                    .addParams("device_type", "1")
                    .addParams("device_id", deviceId);

            // onFailed is not overridden, so failures here are only logged by BaseCallBack.
            addHeaderInfo((PostFormBuilder) builder).build().execute(new BaseCallBack<BaseVipModel<Object>>() {
                @Override
                public void success(BaseVipModel<Object> model) {
                    try {
                        // The map is copied as it is, e.g. {token=abc, user_id=12.0}, and getInt
                        // turns 12.0 into 12, so user_id is stored as "12".
                        JSONObject object = new JSONObject((Map<?, ?>) model.getData());
                        String token = object.getString("token");
                        String user_id = String.valueOf(object.getInt("user_id"));

                        PreferenceConfig.setKeyValue("token_of_login", token);
                        PreferenceConfig.setKeyValue("uid_of_login", user_id);
                        Log.i("TTT_login", "userLogin success, user_id:" + user_id);
                        baseInfo();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("TTT_login", "userLogin success, exception:" + e.getMessage());
                    }
                }
            });
        } else {
            // A stored pair is reused as it is. If the server rejects it, baseInfo fails and only
            // logs.
            baseInfo();
        }
    }

    /**
     * uid 迁移用户
     */
    public static void userBinder(String code, String account, String avatar, String nickname, String mobile,
                                  RequestCallback callback) {
        // Binds a login code and profile to the account. The reply's user is stored and handed to
        // MyApplication directly, without a follow-up baseInfo.
        Log.i("TTT_login", "userBinder");
        Log.i("TTT_login", "code:" + code + ",account:" + account + ",avatar:"
                + avatar + ",nickname:" + nickname + ",mobile:" + mobile);
        String url = GENERAL_HOST + "/api/bindUser";
        Log.i("TTT_login", "url:" + url);
        OkHttpRequestBuilder builder = OkHttpUtils.post().url(url)
                .addParams("code", code)
                .addParams("account", account)
                .addParams("avatar", avatar)
                .addParams("nickname", nickname)
                .addParams("mobile", mobile);
        addLoginHeader((PostFormBuilder) builder).build().execute(new BaseCallBack<BaseVipModel<UserVipModel>>() {
            @Override
            public void success(BaseVipModel<UserVipModel> model) {
                // The catch also covers null data, which throws on getToken; in that case the
                // callback is not called.
                try {
                    UserVipModel user = model.getData();
                    String token = user.getToken();
                    String user_id = user.getUser_id();
                    PreferenceConfig.setKeyValue("token_of_login", token);
                    PreferenceConfig.setKeyValue("uid_of_login", user_id);

                    Log.i("TTT_login", "userBinder success,user_id:" + user_id);
                    MyApplication.getContext().setLoginIn(user);
                    EventBus.getDefault().post(new LoginEvent(true));
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } catch (Exception e) {
                    Log.i("TTT_login", "userBinder success,exception:" + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(Exception e) {
                // Runs for network errors and for a false success flag. The callback is told after
                // the base class logs.
                super.onFailed(e);
                if (callback != null) {
                    callback.onFailed();
                }
                Log.i("TTT_login", "userBinder onFailed, e:" + e.getMessage());
            }
        });
    }

    /**
     * 注销
     */
    public static void logout() {
        logout(null);
    }

    /**
     * Ends the session on the server with the stored token. Only on success does it clear the
     * local login, set both stored values to empty strings (which addHeaderInfo and guestLogin
     * treat as absent) and post LoginEvent(false).
     */
    public static void logout(RequestCallback callback) {
        String url = GENERAL_HOST + "/api/logout";
        OkHttpRequestBuilder builder = OkHttpUtils.post().url(url);
        addHeaderInfo((PostFormBuilder) builder).build().execute(new BaseCallBack<BaseVipModel<UserVipModel>>() {
            @Override
            public void success(BaseVipModel<UserVipModel> model) {
                MyApplication.getContext().setLoginOut();
                PreferenceConfig.setKeyValue("uid_of_login", "");
                PreferenceConfig.setKeyValue("token_of_login", "");
                EventBus.getDefault().post(new LoginEvent(false));
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailed(Exception e) {
                super.onFailed(e);
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }

    /**
     * 获取配置
     */
    public static void getConfig(BaseCallBack callback) {
        // The parameter is raw, so the caller's own subclass chooses the reply type through its
        // type argument.
        String url = GENERAL_HOST + "/api/getConfig";
        OkHttpRequestBuilder builder = OkHttpUtils.post().url(url);
        addHeaderInfo((PostFormBuilder) builder).build().execute(callback);
    }

    /**
     * 分享
     */
    public static void getShareConfig(BaseCallBack callback) {
        String url = GENERAL_HOST + "/api/shareConfig";
        OkHttpRequestBuilder builder = OkHttpUtils.post().url(url);
        addHeaderInfo((PostFormBuilder) builder).build().execute(callback);
    }

    /**
     * 支付下单
     */
    public static void payOrder(String config_id, String pay_type, int is_origin, BaseCallBack callback) {
        // is_origin is sent as its decimal text; for example, 1 becomes "1".
        String url = GENERAL_HOST + "/api/order";
        OkHttpRequestBuilder builder =
                OkHttpUtils.post().url(url).addParams("config_id", config_id)
                        .addParams("pay_type", pay_type).addParams("is_origin", "" + is_origin);
        addHeaderInfo((PostFormBuilder) builder).build().execute(callback);
    }

    /**
     * 注销用户
     */
    public static void destroyUser() {
        // Removes the account on the server. Success clears the same local state as logout and
        // shows a toast; failure only shows a toast.
        String url = GENERAL_HOST + "/api/cancel";
        OkHttpRequestBuilder builder = OkHttpUtils.post().url(url);
        addHeaderInfo((PostFormBuilder) builder).build().execute(new BaseCallBack<BaseVipModel<Object>>() {
            @Override
            public void success(BaseVipModel<Object> model) {
                MyApplication.getContext().setLoginOut();
                PreferenceConfig.setKeyValue("uid_of_login", "");
                PreferenceConfig.setKeyValue("token_of_login", "");
                EventBus.getDefault().post(new LoginEvent(false));
                Toast.makeText(MyApplication.getContext(), "已注销", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(Exception e) {
                super.onFailed(e);
                Toast.makeText(MyApplication.getContext(), "注销失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 礼物列表
     */
    public static void giftList(BaseCallBack callback) {
        String url = GENERAL_HOST + "/api/giftList";
        OkHttpRequestBuilder builder = OkHttpUtils.post().url(url);
        addHeaderInfo((PostFormBuilder) builder).build().execute(callback);
    }


    /**
     * 添加token,uid,noAes及设备参数
     */
    public static OkHttpRequestBuilder addHeaderInfo(PostFormBuilder builder) {
        // Reads the stored login pair. Null or empty values become empty strings before they are
        // sent.
        String pre_token = (String) PreferenceConfig.getKeyValue("token_of_login",
                String.class);
        if (TextUtils.isEmpty(pre_token)) {
            pre_token = "";
        }
        String pre_uid = (String) PreferenceConfig.getKeyValue("uid_of_login",
                String.class);
        if (TextUtils.isEmpty(pre_uid)) {
            pre_uid = "";
        }
        // Channel name that PackageUtil returns for the key UMENG_CHANNEL.
        String value = PackageUtil.getChannelName(MyApplication.getContext(), "UMENG_CHANNEL");

        Log.i("TTT_login", "addHeaderInfo,userId:" + pre_uid);
        // Adds to the builder passed in and returns that same builder, so callers chain build() on
        // it. noAes is always 1, and version is the app's version code.
        builder.addParams("token", pre_token)
                .addParams("user_id", pre_uid)
                .addParams("noAes", "1")
                .addParams("package_name", PackageUtil.getPackageName(MyApplication.getContext()))
                .addParams("channel", value)
                .addParams("brand", Build.BRAND == null ? "" : Build.BRAND)
                .addParams("model", Build.MODEL == null ? "" : Build.MODEL)
                .addParams("os_version", Build.VERSION.RELEASE == null ? ""
                        : Build.VERSION.RELEASE)
                .addParams("version", "" + PackageUtil.getVersionCode(MyApplication.getContext()));
        return builder;
    }

    /**
     * 添加空token,uid及noAes、设备参数
     */
    public static OkHttpRequestBuilder addLoginHeader(PostFormBuilder builder) {
        // Same fields as addHeaderInfo except token and user_id, which are always empty, for
        // requests made before a session exists.
        String value = PackageUtil.getChannelName(MyApplication.getContext(), "UMENG_CHANNEL");
        builder.addParams("token", "")
                .addParams("user_id", "")
                .addParams("noAes", "1")
                .addParams("package_name", PackageUtil.getPackageName(MyApplication.getContext()))
                .addParams("channel", value)
                .addParams("brand", Build.BRAND == null ? "" : Build.BRAND)
                .addParams("model", Build.MODEL == null ? "" : Build.MODEL)
                .addParams("os_version", Build.VERSION.RELEASE == null ? ""
                        : Build.VERSION.RELEASE)
                .addParams("version", "" + PackageUtil.getVersionCode(MyApplication.getContext()));
        return builder;
    }


    /**
     * No token or device parameters are added; the caller's callback alone decides how the reply
     * is parsed.
     */
    public static void doGetAsyn(String url, Callback callback) {
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public static void doPostAsyn(String url, Callback callback) {
        // A POST with an empty form and no added parameters.
        OkHttpUtils.post().url(url).build().execute(callback);
    }

}
