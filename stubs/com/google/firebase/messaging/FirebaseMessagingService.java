// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (no registry serves
// firebase-messaging): the service that is handed each push message and each new device token.
// No push server reaches this machine, so messages come only from whoever calls
// onMessageReceived (the program's own code or a test).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
