/*
 * Runs a self-rescheduling timer. Each start of the service arms a wake-up alarm 90000 ms of
 * elapsed realtime ahead, and its broadcast goes to AutoLoginTimeTaskReceiver, which starts the
 * service again. On every start except the first in this service instance, it asks
 * AutoLoginManager to log in when UserCenter reports no login.
 */
package cn.evririx.appshop.module.user;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import cn.evririx.appshop.utils.MyLog;

public class AutoLoginTimeTaskService extends Service {
    private int anHour = 90000;

    /**
     * Resets to true whenever the system recreates the service, so the next start again skips the
     * login attempt.
     */
    private boolean isFirstTask = true;

    @Override
    public void onCreate() {
        super.onCreate();
        MyLog.iModule("AutoLoginTimeTaskService onCreate");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MyLog.iModule("AutoLoginTimeTaskService onStartCommand");
        // The first start only arms the alarm, so the login attempt happens on alarm-driven
        // starts.
        if (!isFirstTask && !UserCenter.getInstance().isLogin()) {
            AutoLoginManager.getInstance().perfectMobileNoPermission(this, false, null);
        }
        isFirstTask = false;
        // 获取alarmManager
        AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Uses the elapsedRealtime base to match ELAPSED_REALTIME_WAKEUP; at 1,000,000 ms uptime
        // the alarm fires at 1,090,000.
        long triggerAtTime = SystemClock.elapsedRealtime() + anHour;
        Intent i = new Intent(this, AutoLoginTimeTaskReceiver.class);
        PendingIntent pi;
        /**
         * FLAG_IMMUTABLE为必传
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Same request code 0 and same intent each time, so the matching PendingIntent is
            // reused and the new alarm replaces any pending one.
            pi = PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pi = PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }
        // canScheduleExactAlarms exists only from S on; without that permission the alarm is
        // inexact but still fires while idle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !manager.canScheduleExactAlarms()) {
            // 无精确闹钟权限时使用非精确闹钟
            manager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pi);
        } else {
            manager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pi);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
