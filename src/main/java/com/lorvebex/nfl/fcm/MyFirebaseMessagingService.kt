/*
 * Turns each incoming Firebase message into a system notification that opens MainActivity when
 * tapped. onMessageReceived reads the title, body, icon and sound from the message's notification
 * payload and an integer id from its data map. It bundles these into a NotificationData and hands
 * it to sendNotification. sendNotification URL-decodes the text and posts the notification under
 * that id, first registering the "Firebase" channel on Android O and later.
 */
package com.lorvebex.nfl.fcm

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorvebex.nfl.MainActivity
import com.lorvebex.nfl.R

import java.net.URLDecoder

import org.apache.commons.lang3.StringUtils

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage?) {
        // The message itself is asserted non-null, but its notification payload may be absent;
        // then title and body stay empty and icon and sound stay null.
        val notification = message!!.notification
        val icon = notification?.icon
        var title = ""
        if (StringUtils.isNotEmpty(notification?.title))
            title = notification?.title!!

        var body = ""
        if (StringUtils.isNotEmpty(notification?.body))
            body = notification?.body!!

        val sound = notification?.sound
        // A missing "id" entry gives 0, and "7" gives 7; a value that is not a whole number makes
        // toInt throw NumberFormatException.
        val id = message.data["id"]?.toInt() ?:0

        sendNotification(NotificationData(icon,id,title,body,sound))
    }

    @SuppressLint("RestrictedApi")
    private fun sendNotification(notificationData: NotificationData) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The notification's id is the request code, so each notification shown has its own
        // one-shot pending intent.
        val pendingIntent = PendingIntent.getActivity(this, notificationData.id, intent, PendingIntent.FLAG_ONE_SHOT)
        // The channel id "Firebase" has to match the channel registered below, or Android O and
        // later will not show the notification.
        val builder = NotificationCompat.Builder(applicationContext, "Firebase")
                .setSmallIcon(R.drawable.ic_stat_live_tv)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setContentTitle(URLDecoder.decode(notificationData.title,"UTF-8"))
                .setContentText(URLDecoder.decode(notificationData.textMessage,"UTF-8"))
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)

        // Notification channels exist only from API 26, so older versions just post the
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("Firebase", "Firebase", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "Firebase Message"
            val notificationManager = getSystemService(NotificationManager::class.java) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            // Posting with an id already on screen replaces that notification, so all messages
            // without an id share id 0 and each one replaces the last.
            notificationManager.notify(notificationData.id, builder.build())
        } else {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(notificationData.id, builder.build())
        }

    }
}
