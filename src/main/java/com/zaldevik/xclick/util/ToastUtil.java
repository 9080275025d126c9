package com.zaldevik.xclick.util;

import android.widget.Toast;

import com.zaldevik.xclick.MyApplication;

public class ToastUtil {

    public static void showToastShort(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
