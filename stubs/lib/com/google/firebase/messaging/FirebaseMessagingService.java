// Stand-in for firebase-messaging (com.google.firebase.messaging), which no registry here serves:
// the service that receives push messages and new tokens (no messaging back end reaches it here).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
