/*
 * Loads one template feed ad for the "flow" placement through the Pangle SDK and returns the
 * outcome through a three-way callback. The constructor looks up the placement's model and
 * initialises the SDK config. showAdvertModel then checks the model's type, initialises the SDK
 * again with a ready callback, creates the native loader and sends the request. Each failure path
 * ends in onSkip, except an empty result while offline, which reports onNetworkError. The
 * activity, model and loader are shared fields read across these asynchronous steps.
 */
package com.thl.thl_advertlibrary.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.thl.thl_advertlibrary.config.TTAdConfigManager;
import com.thl.thl_advertlibrary.network.bean.AdvertModel;
import com.thl.thl_advertlibrary.utils.AdvertUtils;

import java.util.List;

public class FeedAdvertHelper2 {

    Activity activity;
    AdvertModel advertModel;
    TTAdNative mTTAdNative;

    public FeedAdvertHelper2(Activity activity) {
        this.activity = activity;
        //根据广告位类型寻找广告模型
        advertModel = AdvertUtils.searchFirstAdvertByLocation("flow");
        // With no model, SDK setup is skipped entirely and every later showAdvertModel call ends
        // in onSkip.
        if (advertModel == null) return;
        //初始化配置
        TTAdConfigManager.init(activity, advertModel.getAdvert_param_0());
    }

    /**
     * 执行信息流广告
     *
     * @param width
     * @param listener
     */
    public void showAdvertModel(float width, TTAdVideoListener listener) {
        //未找到广告设置
        if (advertModel == null) {
            listener.onSkip();
            return;
        }
        // Only advert type 9 leads to a load request; any other type skips straight away.
        switch (advertModel.getAdvert_type()) {
            case 9:

                showVideo(width, listener);
                break;
            default:
                listener.onSkip();
                break;
        }
    }


    private void showVideo(float width, TTAdVideoListener listener) {
        //初始化穿山甲SDK
        TTAdConfigManager.init(activity, advertModel.getAdvert_param_0(), new TTAdConfigManager.OnSdkReadyListener() {
            @Override
            public void onFail(int code, String msg) {
                //初始化失败，直接跳过广告流程
                listener.onSkip();
            }

            @Override
            public void onReady(TTAdManager ttAdManager) {
                // The ready callback can arrive after the activity has closed, so the request is
                // dropped in that case.
                if (activity == null || activity.isFinishing()) {
                    listener.onSkip();
                    return;
                }
                //step3:创建TTAdNative对象,用于调用广告请求接口
                mTTAdNative = ttAdManager.createAdNative(activity.getApplicationContext());
                loadNativeExpressAd(width, listener);
            }
        });


    }

    /**
     * 加载信息流广告
     *
     * @param listener
     */
    private void loadNativeExpressAd(float width, TTAdVideoListener listener) {
        //step4:创建feed广告请求类型参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(advertModel.getAdvert_param_1()) //广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, 0) //期望模板广告view的size,单位dp
                .setAdCount(1) //请求广告数量
                .build();
        //step5:请求广告，调用feed广告异步请求接口，加载到广告后，拿到广告素材自定义渲染
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                //记录广告加载失败
                AdvertUtils.showAdvertRecordError(activity, advertModel, code + "");
                //直接跳过广告
                listener.onSkip();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is not treated as an error: with an active connection the
                // ad is skipped, and with no active network the caller gets onNetworkError
                // instead.
                if (ads == null || ads.isEmpty()) {
                    if (isNetworkConnected(activity)) {
                        listener.onSkip();
                    } else {
                        listener.onNetworkError();
                    }
                    return;
                }
                // Only a non-empty list ever reaches the listener.
                listener.onAdsData(ads);
            }
        });
    }


    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkConnected(Context context) {
        // Returns true only when an active network exists and reports itself connected; no active
        // network yields false.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isConnected();
        }
        return false;
    }

    /**
     * Each path in this helper ends in a call to one of these methods.
     */
    public interface TTAdVideoListener {
        void onAdsData(List<TTNativeExpressAd> data);

        void onSkip();

        void onNetworkError();
    }
}
