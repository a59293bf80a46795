/*
 * The notification that shows an update downloading, with its percentage, until cancelNotify.
 */
package com.cydetec.link.login.update;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cydetec.alliance.common.LibConfig;
import com.cydetec.link.login.R;

public class UpdateNotifyHelper {
    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFY_ID = 0x7d01;

    private final NotificationManager mManager;
    private final NotificationCompat.Builder mBuilder;

    public UpdateNotifyHelper() {
        Context context = LibConfig.getContext();
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.m_l_update_channel), NotificationManager.IMPORTANCE_LOW));
        }
        mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(context.getString(R.string.m_l_update_downloading))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        mManager.notify(NOTIFY_ID, mBuilder.build());
    }

    public void updateProgress(int progress) {
        mBuilder.setProgress(100, progress, false).setContentText(progress + "%");
        mManager.notify(NOTIFY_ID, mBuilder.build());
    }

    public void cancelNotify() {
        mManager.cancel(NOTIFY_ID);
    }
}
