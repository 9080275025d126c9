/*
 * Resolves and creates the app's storage folders from a Context saved by init, which must run
 * before getCacheFile or getBaseDir is used. getBaseDir picks the root folder, getDir builds a
 * named subfolder under it, and getDownloadFile is getDir("download"). A null from a failed folder
 * creation is passed straight back to the caller.
 */
package com.zaldevik.xclick.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 应用文件目录配置
 */

public class AppFileConfig {
    /**
     * Public and mutable; getBaseDir reads it on every call, so changing it moves all later paths.
     */
    public static String rootName = "fanghenet";
    private static Context appContext;

    private AppFileConfig() {
    }

    /**
     * 保存应用Context
     */
    public static void init(Context pAppContext) {
        appContext = pAppContext;
    }

    /**
     * 获得缓存文件夹
     */
    public static File getCacheFile() {
        return appContext.getCacheDir();
    }

    /**
     * 获得下载存放路径
     */
    public static File getDownloadFile() {
        return AppFileConfig.getDir("download");
    }

    /**
     * 打开应用目录下对应的文件夹
     * 如果没有该文件夹，生成一个
     *
     * @param name 文件夹名称
     * @return 返回对应的文件夹File对象
     */
    public static File getDir(String name) {
        File basePath = getBaseDir();
        if (basePath == null) {
            return null;
        }
        // The name is appended as is, so a name containing separators yields nested folders, and
        // mkdirs below creates each of them.
        String fullPath = basePath.getPath() + File.separator + name;
        File fullFile = new File(fullPath);
        if (!fullFile.exists()) {
            if (!fullFile.mkdirs()) {
                return null;
            }
        }
        return fullFile;
    }

    /**
     * 返回应用根目录
     * 有sdcard时为sdcard下的rootName目录
     *
     * @return 目录路径
     */
    public static File getBaseDir() {
        String baseDirPath;
        File basePath;
        // With external storage mounted, the root is a folder named by rootName directly under it;
        // otherwise the root is the app-private directory that Context.getDir returns.
        if (existsSdcard()) {
            baseDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + rootName;
        } else {
            baseDirPath = appContext.getDir(rootName, Context.MODE_PRIVATE).getPath();
        }
        basePath = new File(baseDirPath);
        if (!basePath.exists()) {
            if (!basePath.mkdirs()) {
                return null;
            }
        }
        return basePath;
    }

    /**
     * 判断sdcard是否已挂载
     *
     * @return true为已挂载
     */
    private static Boolean existsSdcard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

}
