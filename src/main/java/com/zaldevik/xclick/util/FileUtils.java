package com.zaldevik.xclick.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * 文件操作
 *
 */
public class FileUtils {


    //获取相机目录
    public static String getCameraPath(){
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(android.os.Environment.MEDIA_MOUNTED);

        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取根目录
        }

        return sdDir + "/DCIM/Camera";
    }

    // Return SDCard Local Path
    public static String getSDPath(Context context) {
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);
        File sdDir = null;

        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取根目录
        } else {
            sdDir = Environment.getRootDirectory();//获取系统根目录
        }
        return sdDir.toString();

    }


    /**
     * 创建目录
     */
    public static String getDirPath() {
        File file = null;
        String path = null;
        String dirName = "/fanghe";
        path = Environment.getExternalStorageDirectory() + dirName;
        file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getPath();
    }

    /**
     * 创建图片目录
     */
    public static String getOutputMediaFile() {
        String dirName = "fangHe";
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                dirName);
        if (!mediaStorageDir.exists()) {  // 如果路径不存在，则创建
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        return mediaStorageDir.getPath();
    }

    /**
     * 校验文件MD5值
     */
    public static boolean checkFileMd5(String fileName, String md5ToCheck) {
        if (TextUtils.isEmpty(md5ToCheck)) {
            return true;
        } else {
            byte[] buffer = new byte[1024];
            MessageDigest digest = null;
            FileInputStream in = null;
            BigInteger bigInt;

            try {
                digest = MessageDigest.getInstance("MD5");
                in = new FileInputStream(fileName);

                int len;

                while ((len = in.read(buffer, 0, 1024)) != -1) {
                    digest.update(buffer, 0, len);
                }

                in.close();
                bigInt = new BigInteger(1, digest.digest());

                if (TextUtils.equals(md5ToCheck, String.format("%032x", bigInt))) {
                    return true;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    }
}
