package com.zaldevik.xclick.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zaldevik.xclick.constant.Constant;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * 获取设备相关参数
 */
public class DeviceUtil {

    private static Context mContext;

    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * 获取手机型号
     */
    public static String getDeviceName() {
        return Build.MODEL;
    }

    /**
     * 获取系统版本号
     */
    public static String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 获取设备ID
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceId(Context context) {
        init(context);
        return getDeviceId();
    }

    /**
     * 获取手机的IMEI
     */
    public static String getDeviceIMEI() {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getDeviceId();
    }

    /**
     * 获取手机的IMSI
     */
    public static String getDeviceIMSI() {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getSubscriberId();
    }

    /**
     * 获取手机号码
     */
    public static String getPhoneNumber() {
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getLine1Number();
    }

    /**
     * 获取SIM卡号
     */
    public static String getSIMNumber() {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getSimSerialNumber();
    }

    /**
     * 获取设备SN号
     */
    public static String getDeviceSN() {
        String serialNumber = Build.SERIAL;

        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            serialNumber = (String) get.invoke(c, "ro.serialno");
        } catch (Exception e) {
            e.printStackTrace();
            serialNumber = "NO Search";
        }

        return serialNumber;
    }

    public static String getUniqueID() {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

        String deviceId = "" + telephonyManager.getDeviceId();
        String simSerial = "" + telephonyManager.getSimSerialNumber();
        //标示设备唯一ID
        String androidId = "" + Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);

        UUID uuid = new UUID(androidId.hashCode(), ((long) deviceId.hashCode() << 32) | simSerial.hashCode());

        return uuid.toString();
    }

    public static String MAC() {
        WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();

        return info.getMacAddress();
    }

    public static String Country() {
        return mContext.getResources().getConfiguration().locale.getCountry();
    }

    public static String Language() {
        String strCountry = mContext.getResources().getConfiguration().locale.getCountry();
        String strLanguage = mContext.getResources().getConfiguration().locale.getLanguage();

        if (strLanguage.equals("zh")) {
            if (strCountry.equals("CN")) {
                strLanguage = "Simplified Chinese";
            } else {
                strLanguage = "Traditional Chinese";
            }
        }

        return strLanguage;
    }

    public static float Density(Activity activity) {
        return mContext.getResources().getDisplayMetrics().density;
    }

    public static int Height() {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }

    public static int Width() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isSimExist() {
        TelephonyManager manager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = manager.getSimState();

        return !(simState == TelephonyManager.SIM_STATE_UNKNOWN || simState == TelephonyManager.SIM_STATE_ABSENT);
    }

    public static void startCall(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public static String getCpuName() {
        String cpuName = null;

        FileReader fr = null;
        BufferedReader reader = null;

        try {
            fr = new FileReader("/proc/cpuinfo");
            reader = new BufferedReader(fr);

            String[] fields = reader.readLine().split(":\\s+", 2);

            cpuName = fields[1];
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return cpuName;
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            mContext.getPackageManager().getPackageInfo(packageName, 0);

            return true;
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

    public static void goToQQ() {
        String qqNum = (String) SPUtils.get(mContext, "qq_serve", Constant.CONTACT_US_QQ);

        if (TextUtils.isEmpty(qqNum)) {
            qqNum = Constant.CONTACT_US_QQ;
        }

        if (isAppInstalled("com.tencent.mobileqq")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?" +
                    "chat_type=wpa&uin=" + qqNum));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } else {
            ToastUtil.showToastLong("您的设备没有安装qq");
        }
    }

    /**
     * 跳转到应用市场
     */
    public static void goToMarket(Context context, String packageName, String marketPackageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            intent.setPackage(marketPackageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }
}
