/*
 * Foreground service that Android 10 and later require while the screen is captured:
 * AssistFeedBackMediaProjectionManager starts it just before screen sharing begins and stops it
 * when sharing ends. It only shows an ongoing "sharing the screen" notification.
 */
package com.ke.assist.feedback.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import com.ke.assist.feedback.R

class AssistFeedBackMediaService : Service() {

    companion object {
        private const val CHANNEL_ID = "assist_feedback_media"
        /**
         * A fixed id means every start replaces the same notification instead of adding another.
         */
        private const val NOTIFICATION_ID = 0x2F11
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Notification channels exist only from Android 8 (O). Creating a channel whose id already
        // exists only updates its name, so doing this on each start does not create duplicates.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                    getString(R.string.assist_feedback_sharing_title), NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(this, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(this)
        }
        val notification = builder.setContentTitle(getString(R.string.assist_feedback_sharing_title))
                .setContentText(getString(R.string.assist_feedback_sharing_text))
                .setSmallIcon(android.R.drawable.ic_menu_share)
                .setOngoing(true)
                .build()
        // From Android 10 (Q), a service that holds screen capture must declare the media
        // projection foreground type. Older versions take no type argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // After the system kills the process, it does not recreate this service on its own.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
