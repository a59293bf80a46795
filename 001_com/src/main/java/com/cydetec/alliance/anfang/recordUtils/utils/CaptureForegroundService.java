/*
 * Keeps the app in the foreground while capture runs by showing an ongoing, low-importance
 * notification: each start command builds the notification and calls startForeground with it, and
 * stopping the service takes it away.
 */
package com.cydetec.alliance.anfang.recordUtils.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.cydetec.alliance.anfang.R;

/**
 * 取证采集在后台进行时的前台服务：只显示“正在取证”的常驻通知。
 */
public class CaptureForegroundService extends Service {
    private static final String CHANNEL_ID = "anfang_capture";
    private static final int NOTIFICATION_ID = 0x2F01;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification.Builder builder;
        // From Android O a notification needs a channel, so the channel is created, named with the
        // notification title, before the builder is tied to its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.a_f_capture_notification_title), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        Notification notification = builder.setContentTitle(getString(R.string.a_f_capture_notification_title))
                .setContentText(getString(R.string.a_f_capture_notification_text))
                .setSmallIcon(android.R.drawable.ic_btn_speak_now)
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        // Not sticky: if the system kills the process, the service is not started again on its
        // own; a new start command is needed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
