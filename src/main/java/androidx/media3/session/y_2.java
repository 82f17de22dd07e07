/*
 * Callback for an asynchronous bitmap load. On success it sets the bitmap as the large icon,
 * builds the notification under id a and hands it to listener c. On failure it logs a warning.
 * Both paths do nothing once d is true, so setting d discards a result that arrives late.
 */
package androidx.media3.session;

import android.graphics.Bitmap;

import com.google.common.util.concurrent.FutureCallback;

public final class y_2 implements FutureCallback {
    public boolean d;
    public final int a;
    public final h8_2 c;
    public final androidx.core.app.e1_2.d_2 b;

    public y_2(int notificationId, androidx.core.app.e1_2.d_2 builder, h8_2 listener) {
        this.a = notificationId;
        this.b = builder;
        this.c = listener;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (!d) {
            String loggerTag = w_2.COMMAND_KEY_COMPACT_VIEW_INDEX;
            n2.d0_2.w("NotificationProvider", "Failed to load bitmap: " + throwable.getMessage());
        }
    }

    @Override
    public final void onSuccess(Object bitmap) {
        Bitmap bitmap1 = (Bitmap) bitmap;
        if (!d) {
            androidx.core.app.e1_2.d_2 builder = this.b;
            builder.setLargeIcon(bitmap1);
            // The builder b is changed in place, so the large icon stays on it after this call.
            j8_2 notification = new j8_2(this.a, builder.build());
            ((l8_2) this.c).onNotificationChanged(notification);
        }
    }
}
