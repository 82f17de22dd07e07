/*
 * Callback contract for push: new tokens with an isHms flag, received messages, and creation with
 * a context.
 */
package push.messaging;

import android.content.Context;

public abstract interface PushListener {
    public abstract void onNewToken(String token, boolean isHms);
    public abstract void onMessageReceived(PushMessage message);
    void onCreate(Context context);
}
