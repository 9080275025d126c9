/*
 * Installs itself as the process-wide handler for uncaught exceptions, writes a crash report and
 * then ends the process. init saves the Context and the previous default handler before
 * registering itself. On a crash, handleException builds a text report of the app version, the
 * fields of Build and the stack trace. saveCrashInfo2File then writes that report to external
 * storage if it is mounted.
 */
package com.zaldevik.xclick.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    /**
     * 系统默认的UncaughtException处理类
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * context
     */
    private Context context;

    /**
     * Builds file-name timestamps as year-month-day_hour-minute-second.millis, with no colons, so
     * they are valid in file names.
     */
    private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss.SSS", Locale.CHINA);

    private static CrashHandler instance;

    /**
     * 私有化构造
     */
    private CrashHandler() {
    }

    /**
     * 获取CrashHandler instance
     */
    public static CrashHandler getInstance() {
        // The second null check inside the class lock stops two threads that both saw null from
        // creating two instances.
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     *
     * @param pContext context
     */
    public void init(Context pContext) {
        context = pContext;
        // Saved before this handler replaces it, so that uncaughtException can still pass a case
        // on to the previous handler.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Thread.UncaughtExceptionHandler接口的方法
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false only for a null throwable, so the previous handler is used
        // only in that case, and only if one existed. Any real exception, or a null one with no
        // previous handler, takes the branch that ends the process.
        if (!handleException(ex) && defaultHandler != null) {
            //交给系统处理
            defaultHandler.uncaughtException(thread, ex);
        } else {
            //自己处理
            try {
                // The report is already written at this point; the pause leaves the thread started
                // in handleException time to print before the process is killed.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Log.e(TAG, "error : ", e);
            }
            Process.killProcess(Process.myPid());
            System.exit(1);
        }

    }

    /**
     * 自定义错误处理
     *
     * @param pThrowable throwable
     * @return boolean
     */
    private boolean handleException(final Throwable pThrowable) {
        if (pThrowable == null) {
            return false;
        }

        // Prints the stack trace on a new thread that prepares its own Looper and then blocks in
        // Looper.loop, so that thread does not finish by itself. Meanwhile the report below is
        // built and saved on the crashing thread.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                pThrowable.printStackTrace();
                Looper.loop();
            }
        }.start();
        String msg = collectDeviceInfo(context, pThrowable);
        saveCrashInfo2File(msg);
        return true;
    }

    /**
     * 收集设备信息
     *
     * @param pContext   context
     * @param pThrowable throwable
     * @return collect info
     */
    private String collectDeviceInfo(Context pContext, Throwable pThrowable) {
        StringBuffer sb = new StringBuffer();
        try {
            // One try covers every step. Any exception stops collection, and only what was appended
            // before it is returned, possibly without the stack trace.
            PackageInfo pi = pContext.getPackageManager().getPackageInfo(
                    pContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            String versionName = pi.versionName == null ? "null" : pi.versionName;
            int versionCode = pi.versionCode;
            sb.append("versionName=" + versionName + "\n");
            sb.append("versionCode=" + versionCode + "\n");
            // Reads every declared field of Build through reflection, with setAccessible allowing
            // non-public ones, and takes each value as a static field via get(null). A field that
            // fails stops the rest of collection through the catch below.
            Field[] fields = Build.class.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                sb.append(field.getName() + "=" + field.get(null) + "\n");
            }
            Writer writer = new StringWriter();
            PrintWriter pw = new PrintWriter(writer);
            pThrowable.printStackTrace(pw);
            pw.close();
            sb.append(writer.toString());
        } catch (Exception e) {
            Log.e(TAG, "exception wihle collectDeviceInfo " + e);
        }
        return sb.toString();
    }

    private void saveCrashInfo2File(String info) {
        try {
            String time = formatter.format(new Date());
            String fileName = "crash-" + time + ".log";
            // The report is written only when external storage is mounted; otherwise it is
            // dropped. The path is the external storage root, then Android/data/<package
            // name>/crash/crash-<time>.log. getBytes uses the platform default charset. Any
            // failure is logged and swallowed, including an open that fails after mkdirs could not
            // create the folder, so the crash path goes on.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + context.getPackageName() + "/crash";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                try (FileOutputStream fileOutputStream = new FileOutputStream(dir + "/" + fileName)) {
                    fileOutputStream.write(info.getBytes());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "exception while saveCrashInfo2File " + e);
        }
    }
}
