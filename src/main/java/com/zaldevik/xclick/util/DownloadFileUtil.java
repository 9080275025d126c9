package com.zaldevik.xclick.util;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.zaldevik.xclick.retrofit.base.BaseObserver;
import com.zaldevik.xclick.MyApplication;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class DownloadFileUtil {

    private static final String TAG = "DownloadManagerUtil";
    public interface DownloadFileListener {
        void onSuccess(String path);
        void onFailed();
        void onCancel();
    }

    public static void downloadFile( Activity context,String urlPath, String sdPath,  String name, DownloadFileListener downloadFileListener){
        new RxPermissions(context)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {//申请成功
                            downloadFile1( urlPath,  sdPath,  name,  downloadFileListener);
                        } else {//拒绝了请求

                            Toast.makeText(context, "未授权存储权限，下载功能无法实现", Toast.LENGTH_SHORT).show();
                            downloadFileListener.onCancel();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, "未授权存储权限，下载功能无法实现", Toast.LENGTH_SHORT).show();
                        downloadFileListener.onCancel();
                    }
                });

    }

    public static void downloadFile1(String urlPath, final String sdPath, String name, final DownloadFileListener downloadFileListener) {

        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(MyApplication.getContext(), "请插入SD卡！", Toast.LENGTH_SHORT).show();
            downloadFileListener.onFailed();
            return;
        }

        File dir = new File(sdPath);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        final String fileName = name.equals("") ? getFileNameByUrl(urlPath) : name;
        final long startTime = System.currentTimeMillis();
        Log.e("downloadFile", "===fileName:" + sdPath + fileName);
        final File file = new File(sdPath + fileName);

        if (file.exists()) {
            downloadFileListener.onSuccess(file.getAbsolutePath());

            return;
        }

        //下载文件
        Log.i(TAG, "startTime=" + startTime);

        Request request = new Request.Builder().url(urlPath).build();

        getOkHttpClient().newCall(request).enqueue(new Callback() {
            //请求处理结果
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                Log.i(TAG, "download failed");
                downloadFileListener.onFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;

                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    sink = Okio.buffer(Okio.sink(file));
                    sink.writeAll(response.body().source());
                    sink.close();
                    Log.i(TAG, "download success：：" + sdPath );
                    Log.i(TAG, "totalTime=" + (System.currentTimeMillis() - startTime));
                    downloadFileListener.onSuccess(file.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    // A partial file would be taken as the finished download on the next try.
                    file.delete();
                    Log.i(TAG, "download failed");
                    downloadFileListener.onFailed();
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                    response.close();
                }
            }
        });
    }

    public static OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    private static final String getFileSuffixByUrl(String urlPath){
        String suffix = urlPath.substring(urlPath.lastIndexOf("."));

        return suffix.substring(0, suffix.indexOf("?") == -1 ? suffix.length():suffix.indexOf("?"));
    }

    private static final String getFileNameByUrl(String urlPath){
        return urlPath.substring(urlPath.lastIndexOf("/"), urlPath.length());
    }
}
