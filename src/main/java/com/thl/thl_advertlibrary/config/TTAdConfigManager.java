/*
 * Configures and starts the TTAdSdk ad library once per process and hands the resulting
 * TTAdManager to callers. Every init overload builds a TTAdConfig, optionally with a
 * TTCustomController and personal-ads data, and passes it to startSdk. startSdk moves to the main
 * thread and, under the class lock, either answers at once when the SDK is ready or queues the
 * listener. Only the first caller runs TTAdSdk.init and start. The start callback clears the
 * starting flag, caches the manager and flushes every queued listener. Listener callbacks are
 * always posted to the main Handler.
 */
package com.thl.thl_advertlibrary.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TTAdConfigManager {

    private static final String TAG = "TTAdConfigManager";
    /**
     * Used both to re-run startSdk on the main thread and to deliver every listener callback.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Listeners waiting on the start that is in flight; read and written only under the class lock
     * and emptied by flushPending.
     */
    private static final List<OnSdkReadyListener> pendingListeners = new ArrayList<>();
    private static TTAdManager ttAdManager;
    /**
     * True from the moment one caller passes the guard in startSdk until the start callback runs;
     * later callers only queue their listener meanwhile.
     */
    private static boolean starting;

    /**
     * onReady and onFail run on the main thread; the default onFail only logs, so callers that
     * must react to failure override it.
     */
    public interface OnSdkReadyListener {
        void onReady(TTAdManager ttAdManager);

        default void onFail(int code, String msg) {
            Log.e(TAG, "TTAdSdk.start fail: " + code + ", " + msg);
        }
    }

    /**
     * The manager is read as soon as startSdk returns, before start has reported success, and off
     * the main thread before init has even run; the listener overloads report completion.
     */
    public static TTAdManager init(Context context, String appId) {
        startSdk(context, buildConfig(appId, null, null, true), null);
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context, String appId, OnSdkReadyListener listener) {
        startSdk(context, buildConfig(appId, null, null, true), listener);
    }

    /**
     * Only the external-storage permission is caller-controlled here; location and phone state are
     * reported as denied.
     */
    public static TTAdManager init(Context context, String appId, boolean canUseWriteSdcard) {
        startSdk(context, buildConfig(appId, buildPermissionController(canUseWriteSdcard), null, true), null);
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context, String appId, boolean canUseWriteSdcard, OnSdkReadyListener listener) {
        startSdk(context, buildConfig(appId, buildPermissionController(canUseWriteSdcard), null, true), listener);
    }

    /**
     * Uses the full privacy controller, sends personalAdsType as SDK data and leaves direct
     * download unset.
     */
    public static TTAdManager init(Context context, String appId, boolean canUseLocation, boolean canUsePhoneState, boolean canUseWriteSdcard, int personalAdsType) {
        startSdk(context, buildConfig(appId, buildPrivacyController(canUseLocation, canUsePhoneState, canUseWriteSdcard), personalAdsType, false), null);
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context, String appId, boolean canUseLocation, boolean canUsePhoneState, boolean canUseWriteSdcard, int personalAdsType, OnSdkReadyListener listener) {
        startSdk(context, buildConfig(appId, buildPrivacyController(canUseLocation, canUsePhoneState, canUseWriteSdcard), personalAdsType, false), listener);
    }

    /**
     * Location, phone state and storage come from the caller; no personal-ads data is sent and
     * direct download is left unset.
     */
    public static TTAdManager init(Context context, String appId, boolean canReadPhoneState, boolean canUseLocation, boolean canUsePhoneState, boolean canUseWriteSdcard) {
        startSdk(context, buildConfig(appId, buildLegacyController(canUseLocation, canUsePhoneState, canUseWriteSdcard), null, false), null);
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context, String appId, boolean canReadPhoneState, boolean canUseLocation, boolean canUsePhoneState, boolean canUseWriteSdcard, OnSdkReadyListener listener) {
        startSdk(context, buildConfig(appId, buildLegacyController(canUseLocation, canUsePhoneState, canUseWriteSdcard), null, false), listener);
    }

    /**
     * Any Throwable from the SDK check is turned into false, so this never throws.
     */
    public static boolean isSdkReady() {
        try {
            return TTAdSdk.isSdkReady();
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Optional parts are added only when given: a null personalAdsType omits the data field and a
     * null controller keeps the SDK's default controller.
     */
    private static TTAdConfig buildConfig(String appId, TTCustomController controller, Integer personalAdsType, boolean enableDirectDownload) {
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .appName(AdvertConfig.appName)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(true)
                .supportMultiProcess(false);

        if (enableDirectDownload) {
            builder.directDownloadNetworkType(4, 3);
        }
        if (personalAdsType != null) {
            builder.data(getData(personalAdsType));
        }
        if (controller != null) {
            builder.customController(controller);
        }
        return builder.build();
    }

    /**
     * Methods not overridden here keep their TTCustomController defaults.
     */
    private static TTCustomController buildPermissionController(boolean canUseWriteSdcard) {
        return new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return canUseWriteSdcard;
            }
        };
    }

    /**
     * Besides the three caller flags, the OAID is read from AdvertConfig at call time (empty when
     * null), IMEI and MAC are always empty, and Android ID, Wi-Fi state, audio recording and alist
     * are always false.
     */
    private static TTCustomController buildPrivacyController(boolean canUseLocation,
                                                             boolean canUsePhoneState,
                                                             boolean canUseWriteSdcard) {
        return new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return canUseLocation;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return canUsePhoneState;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return canUseWriteSdcard;
            }

            @Override
            public String getDevOaid() {
                return AdvertConfig.mDeviceOid == null ? "" : AdvertConfig.mDeviceOid;
            }

            @Override
            public boolean alist() {
                return false;
            }

            @Override
            public String getDevImei() {
                return "";
            }

            @Override
            public String getMacAddress() {
                return "";
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }
        };
    }

    /**
     * Same shape as the permission controller, but location and phone state also follow the
     * caller.
     */
    private static TTCustomController buildLegacyController(boolean canUseLocation,
                                                            boolean canUsePhoneState,
                                                            boolean canUseWriteSdcard) {
        return new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return canUseLocation;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return canUsePhoneState;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return canUseWriteSdcard;
            }
        };
    }

    private static void startSdk(Context context, TTAdConfig config, OnSdkReadyListener listener) {
        if (context == null) {
            // A null context fails fast with code -1; the listener still gets onFail through the
            // main Handler.
            notifyFail(listener, -1, "context is null");
            return;
        }
        // The application context is preferred so the SDK never keeps a short-lived context alive.
        context = context.getApplicationContext() != null ? context.getApplicationContext() : context;

        // The config is already built on the caller's thread; only the start sequence is moved to
        // the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Context finalContext = context;
            MAIN.post(() -> startSdk(finalContext, config, listener));
            return;
        }

        // Example: two calls before start finishes: the first sets starting and proceeds; the
        // second queues its listener and returns; both are notified by one flushPending.
        synchronized (TTAdConfigManager.class) {
            if (isSdkReady()) {
                ttAdManager = TTAdSdk.getAdManager();
                notifyReady(listener);
                return;
            }
            // The listener is queued before the starting check so a caller that arrives during a
            // start joins it.
            if (listener != null) {
                pendingListeners.add(listener);
            }
            if (starting) {
                return;
            }
            starting = true;
        }

        // init and start run outside the lock; the init result is only logged, and start is called
        // whatever it returns.
        boolean init = TTAdSdk.init(context, config);
        Log.d(TAG, "TTAdSdk.init result=" + init);

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // The SDK callback may come on another thread, so the state change is posted to
                // the main thread and taken under the lock.
                MAIN.post(() -> {
                    synchronized (TTAdConfigManager.class) {
                        starting = false;
                        ttAdManager = TTAdSdk.getAdManager();
                        Log.d(TAG, "TTAdSdk.start success, version=" + (ttAdManager != null ? ttAdManager.getSDKVersion() : "null"));
                        flushPending(true, 0, null);
                    }
                });
            }

            @Override
            public void fail(int code, String msg) {
                MAIN.post(() -> {
                    synchronized (TTAdConfigManager.class) {
                        // Clearing the flag on failure lets a later init call try the whole
                        // sequence again.
                        starting = false;
                        Log.e(TAG, "TTAdSdk.start fail: " + code + ", " + msg);
                        flushPending(false, code, msg);
                    }
                });
            }
        });
    }

    /**
     * Runs with the class lock held; the queue is copied and cleared before notifying, so each
     * waiting listener is answered once.
     */
    private static void flushPending(boolean ready, int code, String msg) {
        List<OnSdkReadyListener> listeners = new ArrayList<>(pendingListeners);
        pendingListeners.clear();
        for (OnSdkReadyListener item : listeners) {
            if (ready) {
                notifyReady(item);
            } else {
                notifyFail(item, code, msg);
            }
        }
    }

    private static void notifyReady(OnSdkReadyListener listener) {
        if (listener == null) {
            return;
        }
        // The manager is captured now, falling back to TTAdSdk.getAdManager() when nothing is
        // cached, and onReady is posted, so it runs after the current main-thread message even
        // when already on the main thread.
        TTAdManager manager = ttAdManager != null ? ttAdManager : TTAdSdk.getAdManager();
        MAIN.post(() -> listener.onReady(manager));
    }

    private static void notifyFail(OnSdkReadyListener listener, int code, String msg) {
        if (listener == null) {
            return;
        }
        MAIN.post(() -> listener.onFail(code, msg));
    }

    /**
     * Builds a one-element JSON array with the value as a string, e.g. i = 1 gives
     * [{"name":"personal_ads_type","value":"1"}]; any JSON exception yields "".
     */
    private static String getData(int i) {
        try {
            JSONArray ret = new JSONArray();
            JSONObject t_r = new JSONObject();
            t_r.put("name", "personal_ads_type");
            t_r.put("value", "" + i);
            ret.put(t_r);
            Log.e("xxx", "getData: " + ret.toString());
            return ret.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
