// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: no push service is rebuilt
// here; a message reaches the app only when onMessageReceived is called with one.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Lacks Firebase's onDeletedMessages callback.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
