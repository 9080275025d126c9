/*
 * Finds the advert configured for the "drawflow" location, starts the ad SDK and loads draw-feed
 * express video ads, reporting through a listener with three outcomes. Control runs from
 * showAdvertModel to showVideo, which waits for the SDK to be ready, then to
 * loadExpressDrawFeedAd, which creates mTTAdNative and sends the request. Each failure path ends
 * in onSkip or onNetworkError, and a non-empty result ends in onAdsData. The advert model is
 * resolved once in the constructor and shared by every later step. Static helpers limit permission
 * prompts through default SharedPreferences and measure the screen.
 */
package com.thl.thl_advertlibrary.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.thl.thl_advertlibrary.config.TTAdConfigManager;
import com.thl.thl_advertlibrary.network.bean.AdvertModel;
import com.thl.thl_advertlibrary.utils.AdvertUtils;

import java.util.List;

public class TTAdVideoStreamHelper<T> {

    Activity activity;

    TTAdNative mTTAdNative;

    /**
     * Null when no advert is configured for the location; showAdvertModel then skips without
     * touching the SDK.
     */
    AdvertModel advertModel;

    public TTAdVideoStreamHelper(Activity activity) {
        this.activity = activity;
        this.advertModel = AdvertUtils.searchFirstAdvertByLocation("drawflow");//后台配置的广告信息
        if (advertModel == null) {
            return;
        }
        // Starts the SDK early with the first advert parameter; showVideo calls init again with a
        // ready callback before loading.
        TTAdConfigManager.init(activity, advertModel.getAdvert_param_0());
    }

    ///////////////////////////////////////////////////////////////////////////
    // 每两天最多申请一次权限
    ///////////////////////////////////////////////////////////////////////////
    public static boolean checkCanRequestPermission(Context context) {
        long lastRequestTime = PreferenceManager.getDefaultSharedPreferences(context).getLong("last_request_permission_time", 0);
        // Two days is 1000*60*60*24*2 = 172,800,000 ms, which still fits in an int. On the first
        // call the stored value is 0, so the difference is the whole current time and the result
        // is true. A request made one day earlier gives 86,400,000, which is not greater, so the
        // result is false.
        boolean canReq = (System.currentTimeMillis() - lastRequestTime) > 1000 * 60 * 60 * 24 * 2;
        // The time is saved only when a request is allowed, so the two-day window restarts from
        // the last allowed request.
        if (canReq)
            PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("last_request_permission_time", System.currentTimeMillis()).apply();
        return canReq;
    }

    /**
     * 加载广告
     */
    public void showAdvertModel(Activity activity, TTAdVideoListener listener) {
        // Advert type 9 is the only type this helper loads; any other type, or a missing model,
        // skips at once.
        if (this.advertModel != null && this.advertModel.getAdvert_type() == 9) {//穿山甲视频流广告
            showVideo(activity, listener);
        } else {
            listener.onSkip();
        }
    }

    /**
     * 初始化SDK
     * 加载广告
     */
    private void showVideo(Activity mContext, TTAdVideoListener listener) {
        // The SDK callbacks use the constructor's activity field; the mContext argument is only
        // passed on to size the ad request.
        TTAdConfigManager.init(activity, advertModel.getAdvert_param_0(), new TTAdConfigManager.OnSdkReadyListener() {
            @Override
            public void onFail(int code, String msg) {
                Log.d("tab", "sdk start fail:" + msg);
                listener.onSkip();
            }

            @Override
            public void onReady(TTAdManager ttAdManager) {
                // If the page closed while the SDK was starting, the helper skips instead of
                // creating the ad loader.
                if (activity == null || activity.isFinishing()) {
                    listener.onSkip();
                    return;
                }
                if (checkCanRequestPermission(activity)) {
                    ttAdManager.requestPermissionIfNecessary(activity);
                }
                //Step2:创建TTAdNative对象，用于调用广告请求接口
                mTTAdNative = ttAdManager.createAdNative(activity.getApplicationContext());
                loadExpressDrawFeedAd(mContext, listener);
            }
        });
    }

    /**
     * 加载信息流广告
     */
    private void loadExpressDrawFeedAd(Activity activity, TTAdVideoListener listener) {
        int realWidth = getScreenWidth(activity);
        int realHeight = getScreenHeight(activity);
        // When width equals height the advert counts as portrait, which gives orientation 1.
        boolean isHorizontal = advertModel.getWidth() > advertModel.getHeight();//宽大于高为横屏
        //step3:创建信息流广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(advertModel.getAdvert_param_1()) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(3) //请求广告数量
                .setImageAcceptedSize(realWidth, realHeight)
                .setOrientation(isHorizontal ? 2 : 1)//2为横屏，1为竖屏
                .build();
        //step4:请求广告，加载到广告后交给监听处理
        mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("tab", message);

                listener.onSkip();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // With no ads returned, the current network state decides between a plain skip and
                // a network error.
                if (list == null || list.isEmpty()) {
                    if (isNetworkConnected(TTAdVideoStreamHelper.this.activity)) {
                        listener.onSkip();
                    } else
                        listener.onNetworkError();
                    return;
                }
                listener.onAdsData(list);
            }
        });

    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**信息流广告展示的宽度*/
    public static int getScreenWidth(Context context) {
        // Without a context the size falls back to 1080 by 1920, and the two methods share this
        // default.
        if (context == null) {
            return 1080;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**信息流广告展示的高度*/
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 1920;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 视频流广告加载结果回调
     */
    public interface TTAdVideoListener {
        /**
         * 广告不可用，跳过
         */
        void onSkip();

        /**
         * Called only when the load returned no ads and there is no active connected network.
         */
        void onNetworkError();

        /**
         * 广告流加载完成
         */
        void onAdsData(List<TTNativeExpressAd> list);
    }

}
