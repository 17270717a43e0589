/*
 * A started service polls the system print manager every 3 seconds on a single background thread
 * and stops itself once its jobs stop showing activity. Each job that is created, queued or
 * started refreshes lastActivityTime; onDestroy shuts the executor down.
 */
package com.cydelio.se.adapters.print;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.print.PrintManager;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@SuppressLint("NewApi")
public class PrintJobMonitorService extends Service implements Runnable {
    private PrintManager printManager=null;
    /**
     * Created when the service object is constructed, before onCreate schedules work on it.
     */
    private ScheduledExecutorService executor= Executors.newSingleThreadScheduledExecutor();
    /**
     * Measured in milliseconds of elapsedRealtime, starting from the moment the service is
     * constructed.
     */
    private long lastActivityTime=SystemClock.elapsedRealtime();

    @Override
    public void onCreate() {
        super.onCreate();


         printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);

        // The first poll runs 3 seconds after onCreate, then every 3 seconds.
        executor.scheduleAtFixedRate(this, 3, 3, TimeUnit.SECONDS);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
       return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // After shutdown no further polls start, but one that is already running finishes.
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public void run() {
        List<PrintJob> temp = printManager.getPrintJobs();

        for (PrintJob job : temp) {

            // Only created, queued or started jobs count as activity; completed, failed, cancelled
            // or blocked jobs do not.
            if (job.getInfo().getState() == PrintJobInfo.STATE_CREATED || job.isQueued() || job.isStarted()) {
                lastActivityTime= SystemClock.elapsedRealtime();
            }
        }

        // stop once no print job has been active since the last check
        if(SystemClock.elapsedRealtime()-lastActivityTime>6){
            stopSelf();
        }
    }
}
