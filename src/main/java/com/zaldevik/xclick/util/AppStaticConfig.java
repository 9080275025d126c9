/*
 * Holds two status key strings and a shared list of colours that the static block fills once, when
 * the class is first used.
 */
package com.zaldevik.xclick.util;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class AppStaticConfig {

    //flash状态值配置
    public final static String FLASH_BACKGROUND_STATUS = "flash_background_status";
    public final static String FLASH_DEFAULT_STATUS = "flash_default_status";

    /**
     * 获取颜色list
     */
    public static List<Integer> colorList = new ArrayList<>();

    static {
        colorList.add(Color.parseColor("#FFFFFF"));
        colorList.add(Color.parseColor("#FFA133"));
        colorList.add(Color.parseColor("#FF4444"));
        colorList.add(Color.parseColor("#FF46AA"));
        colorList.add(Color.parseColor("#FF35EE"));
        colorList.add(Color.parseColor("#71FFFF"));
        colorList.add(Color.parseColor("#00FF00"));
        colorList.add(Color.parseColor("#00FF98"));
        colorList.add(Color.parseColor("#FBFF00"));

        colorList.add(Color.parseColor("#FFC592"));
        colorList.add(Color.parseColor("#FF70A8"));
        colorList.add(Color.parseColor("#ADE5FF"));
        colorList.add(Color.parseColor("#FFE99D"));
        colorList.add(Color.parseColor("#BAACFF"));
        colorList.add(Color.parseColor("#ACCBFF"));
    }

}
