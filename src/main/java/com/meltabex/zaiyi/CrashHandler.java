/*
 * Process-wide uncaught-exception handler that logs the throwable, calls App.exitApp, and
 * relaunches the app at AppOpenActivity in a new task. It also holds helpers that write a
 * throwable's stack trace and its cause chain to a file under the app's external files directory,
 * named by process name plus elapsed realtime. uncaughtException itself calls only the logging and
 * restart path.
 */
package com.meltabex.zaiyi;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.meltabex.zaiyi.activity.AppOpenActivity;
import com.meltabex.zaiyi.protocol.App;
import com.meltabex.zaiyi.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class CrashHandler implements Thread.UncaughtExceptionHandler
{
    private Context    context;
    private String LOG_TAG    = Constants.LOG_PREFIX;

    public CrashHandler(Context context)
    {
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable)
    {
        LogUtils.log(LOG_TAG + throwable.getMessage() + throwable);
        restartApp();
    }

    private void saveCrashLog(Throwable throwable)
    {
        // The file name joins the process name and the milliseconds since boot. The mkdirs below
        // creates the parent directory when it is missing, because createNewFile fails without it.
        File tempFile = new File(context.getExternalFilesDir("Crash_Youzhang"), getProcessName(context) + SystemClock.elapsedRealtime());
        File localStorage = tempFile.getParentFile();

        if (!localStorage.exists())
        {
            localStorage.mkdirs();
        }

        try
        {
            tempFile.createNewFile();
            writeCrashFile(tempFile, throwable);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 异常后重启
     */
    private void restartApp()
    {
    	LogUtils.log(LOG_TAG, "===异常捕获触发========");
        App.getApp().exitApp();
        Intent intent = new Intent(App.getApp(), AppOpenActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getApp().startActivity(intent);
    }

    String getProcessName(Context context)
    {
        int myPid = android.os.Process.myPid();

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses())
        {
            if (process.pid == myPid)
            {
                return process.processName;
            }
        }

        // Null when no running process has this pid.
        return null;
    }

    private void writeCrashFile(File file, Throwable throwable) throws IOException
    {
        LogUtils.log(LOG_TAG,"异常捕获文件存储路径==="+file.getPath());
        StringBuffer sb = new StringBuffer();
        Writer writer = new StringWriter();
        PrintWriter pintWriter = new PrintWriter(writer);
        throwable.printStackTrace(pintWriter);
        Throwable cause = throwable.getCause();
        // Each nested cause is printed as well, following getCause until it returns null.
        while (cause != null)
        {
            cause.printStackTrace(pintWriter);
            cause = cause.getCause();
        }
        pintWriter.close();
        sb.append(writer.toString());
        // The bytes are encoded with the platform default charset.
        FileOutputStream stream = new FileOutputStream(file);
        stream.write(sb.toString().getBytes());
        stream.close();
    }

}
