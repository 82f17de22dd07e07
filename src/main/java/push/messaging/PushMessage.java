/*
 * A received push message, exposing its string data map and its notification payload.
 */
package push.messaging;

import java.util.Map;

public abstract interface PushMessage {

    Map<String, String> getData();

    PushPayload getNotification();
}
