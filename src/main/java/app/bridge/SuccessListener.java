/*
 * Play-services success listener that passes the task result straight to a DeepLinkHandler2;
 * failed tasks never reach it.
 */
package app.bridge;

import ch.valneZa.i20Min.MainActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessListener implements OnSuccessListener {
    public final DeepLinkHandler2 listener;

    public SuccessListener(DeepLinkHandler2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        MainActivity.Companion companion = MainActivity.Companion;
        this.listener.invoke(result);
    }
}
