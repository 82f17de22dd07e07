/*
 * Defers one of three actions, chosen by kind, on a target whose expected type depends on that
 * kind.
 */
package app.compat;

import ch.valneza.unity.ui.feature.webview.VideoWebView;

import com.onetrust.otpublishers.headless.UI.fragment.z1_2;

public final class DelayedRunner implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunner(Object myPlayer, int i) {
        this.kind = i;
        this.target = myPlayer;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            // Kind 0 sends event 1036 with a new EnableFeatureCallback and only then releases the
            // listeners.
            EventDispatcher connection = (EventDispatcher) this.target;
            connection.sendEvent(connection.createEventTime(), 1036, new EnableFeatureCallback());
            connection.listeners.release();
        } else if (i == 1) {
            VideoWebView.JavascriptVideoInterface.hideVideoFullscreen((VideoWebView) this.target);
        } else {
            // Any kind other than 0 or 1 casts target to z1_2, so a mismatched target throws
            // ClassCastException.
            z1_2.d((z1_2) this.target);
        }
    }
}
