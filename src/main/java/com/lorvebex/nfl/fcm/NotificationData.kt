/*
 * Carries one message's notification fields from onMessageReceived to sendNotification.
 */
package com.lorvebex.nfl.fcm

data class NotificationData(var imageName: String? = null, var id : Int = 0 ,var title: String? = null, var textMessage: String? = null, var sound: String? = null)
