// Stand-in for Firebase's FirebaseInstanceIdService: no push service is rebuilt here, so no token
// ever arrives; it is a plain service that binds to nothing.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Lacks Firebase's onTokenRefresh callback.
 */
public class FirebaseInstanceIdService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
