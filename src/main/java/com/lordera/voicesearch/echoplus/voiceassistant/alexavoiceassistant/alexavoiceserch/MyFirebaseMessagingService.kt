/*
 * Turns each Firebase Cloud Messaging push into a system notification. onMessageReceived takes the
 * title and body from the notification payload, or otherwise from the "title" and "message" data
 * keys. It passes them to showNotification, which registers the channel on Android 8.0 and later,
 * then builds and posts a notification whose tap opens MainActivity.
 */
package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch.main.MainActivity

import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
    }

   override fun onMessageReceived(message: RemoteMessage) {
        try {
            if (message.notification != null) {
                showNotification(
                    message.notification?.title,
                    message.notification?.body
                )
            } else {
                // Missing keys yield null, so the notification is posted without that text.
                showNotification(
                    message.data.getOrDefault("title", null),
                    message.data.getOrDefault("message", null)
                )
            }
        } catch (e: Exception) {
            // Messages that cannot be shown are ignored
        }

    }

    fun showNotification(title: String?, message: String?) {
        // A tap opens the app at its main screen.
        val intent = Intent(this, MainActivity::class.java)
        // If MainActivity is already in the task, the activities above it are closed rather than
        // another copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_IMMUTABLE is required when targeting Android 12 or later, and ONE_SHOT lets the
        // intent fire only once.
        val pendingIntent = PendingIntent.getActivity(
            this, 0 /* Request code */, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = resources.getString(R.string.channel_id)
        val channelName = resources.getString(
            R.string.channel_name
        )
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Recreating an existing channel on every message leaves
        // its user-changed settings in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            mChannel.enableLights(true)
            mChannel.enableVibration(true)
            mChannel.setShowBadge(true)
            notificationManager.createNotificationChannel(mChannel)
        }
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.setSmallIcon(R.drawable.app_icon)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(message)
        notificationBuilder.setAutoCancel(true)
        // From API 26 the channel's sound settings apply, not this one.
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setContentIntent(pendingIntent)

        // A fixed ID of 0 means each new message replaces the previous notification instead of
        // stacking beside it.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())

    }
}
