/*
 * Reports whether this app's package is missing from the foreground, starting from true and
 * clearing the flag on a match.
 */
package com.cydelio.se.service;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.List;

public class AppForegroundChecker {

    public static boolean isAppInBackground(final Context context){
        boolean closed = true;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Above API 20 it scans the running processes with foreground importance for this package
        // name. Otherwise it compares the package of the top activity in the single topmost task.
        if (Build.VERSION.SDK_INT > 20) {
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : appProcess.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            closed = false;
                        }}}}
        } else {
            // Only the topmost task is requested, and get(0) expects at least one to be returned.
            List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(1);
            ComponentName componentInfo = taskInfo.get(0).topActivity;
            if(componentInfo.getPackageName().equals(context.getPackageName()))closed=false;
        }
            return closed;
    }
}
