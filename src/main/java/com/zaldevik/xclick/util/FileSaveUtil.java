package com.zaldevik.xclick.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class FileSaveUtil {

    private static final String AUDIO_EXTENSION = ".mp3";
    private static final String VIDEO_EXTENSION = ".mp4";
    private static final String IMAGE_EXTENSION = ".jpg";
    private static final String GIF_EXTENSION = ".gif";
    private static final String TAG = "FileSaveUtil";

    /**
     * 储存文件到系统相册
     */
    public static boolean saveFileToDCIMAfterQ(Context context, String sourceFile, String targetFile, SaveFileCallback saveFileCallback) {
        Log.i("TTT", "Context:" + context + "sourceFile:" + sourceFile + ",targetFile:" + targetFile);
        Uri uri;
        try {
            ContentResolver resolver = context.getContentResolver();
            File src = new File(sourceFile);
            File target = new File(targetFile);
            FileType fileType = getFileTypeByPath(targetFile);
            ContentValues values = getFileContentValues(src, target);

            switch (fileType) {
                case Image:
                case Gif:
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    break;
                case Audio:
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    break;
                case Video:
                default:
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    break;
            }

            Uri url = resolver.insert(uri, values);

            copyFileAfterQ(context, resolver, src, url);

            values.clear();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Video.Media.IS_PENDING, 0);
            }

            context.getContentResolver().update(url, values, null, null);

            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, url);

            context.sendBroadcast(intent);

            if (saveFileCallback != null) {
                saveFileCallback.onSaveFinish();
            }

            return true;
        } catch (Exception e) {
            Log.e("TTT", "saveVideoToAlbumAfterQ error:" + e);
            e.printStackTrace();

            if (saveFileCallback != null) {
                saveFileCallback.onSaveError();
            }

            return false;
        }
    }

    public interface SaveFileCallback {
        void onSaveFinish();
        void onSaveError();
    }

    public static String generateTargetFileName(FileType fileType) {
        String fileExtension;

        switch (fileType) {
            case Image:
            default:
                fileExtension = IMAGE_EXTENSION;
                break;
            case Gif:
                fileExtension = GIF_EXTENSION;
                break;
            case Audio:
                fileExtension = AUDIO_EXTENSION;
                break;
            case Video:
                fileExtension = VIDEO_EXTENSION;
                break;
        }

        return new SimpleDateFormat("yy_MM_dd_HH_mm_ss").format(new Date(System.currentTimeMillis())) + fileExtension;
    }

    public static String getTargetFilePath(String folder, FileType fileType) {
        return getTargetFilePath(folder, generateTargetFileName(fileType));
    }

    public static String getTargetFilePath(String folder, String targetFileName) {
        String appName = "com.zaldevik.xclick".replace(".", "_");
        String path;
        if (!TextUtils.isEmpty(folder)) {
            if (!folder.endsWith("/")) {
                folder = folder + "/";
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            path = Environment.getExternalStorageDirectory().getPath();
            if (!path.endsWith("/")) {
                path = path + "/" + appName + "/";
            }
            path = path + folder + targetFileName;
        } else {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + File.separator + appName + File.separator + folder + targetFileName;
        }
        return path;
    }

    private static void copyFileAfterQ(Context context, ContentResolver resolver, File src, Uri url) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            try (OutputStream outputStream = resolver.openOutputStream(url)) {
                Files.copy(src.toPath(), outputStream);
            }
            src.delete();
        }
    }

    public enum FileType {
        Image,
        Video,
        Audio,
        Gif
    }

    private FileSaveUtil(){}

    public static FileType getFileTypeByPath(String filePath) {
        String fileExtension = filePath.substring(filePath.lastIndexOf("."));
        Log.i("TTT", "getFileType fileExtension:" + fileExtension);

        switch (fileExtension) {
            case IMAGE_EXTENSION:
                return FileType.Image;
            case VIDEO_EXTENSION:
            default:
                return FileType.Video;
            case AUDIO_EXTENSION:
                return FileType.Audio;
            case GIF_EXTENSION:
                return FileType.Gif;
        }
    }

    public static ContentValues getFileContentValues(File sourceFile, File targetFile) {
        Log.i("TTT", "getVideoContentValues");
        ContentValues values = new ContentValues();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int index = Objects.requireNonNull(targetFile.getParent()).indexOf(Environment.DIRECTORY_DCIM);
            values.put(MediaStore.Video.Media.RELATIVE_PATH, targetFile.getParent().substring(index));
            Log.i("TTT", "targetFile.getParent:" + targetFile.getParent());
        }

        long timestamp = System.currentTimeMillis();
        Log.i("TTT", "timestamp:" + timestamp + ",targetFileName:" + targetFile.getName());
        values.put(MediaStore.Video.Media.TITLE, targetFile.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, targetFile.getName());
        FileType fileType = getFileTypeByPath(targetFile.getPath());

        switch (fileType) {
            case Image:
                values.put(MediaStore.Video.Media.MIME_TYPE, "image/jpeg");
                break;
            case Video:
            default:
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                break;
            case Gif:
                values.put(MediaStore.Video.Media.MIME_TYPE, "image/gif");
                break;
            case Audio:
                values.put(MediaStore.Video.Media.MIME_TYPE, "audio/x-mpeg");
                break;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            values.put(MediaStore.Video.Media.DATE_TAKEN, timestamp);
        }

        values.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp);
        values.put(MediaStore.Video.Media.DATE_ADDED, timestamp);
        values.put(MediaStore.Video.Media.SIZE, sourceFile.length());

        return values;
    }
}
