// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
// A view over the player that the ads SDK is told about, and why it is there.
package androidx.media3.common;

import android.view.View;

public final class AdOverlayInfo {
    public static final int PURPOSE_CONTROLS = 1;
    public static final int PURPOSE_NOT_VISIBLE = 4;

    public final View view;
    public final int purpose;

    private AdOverlayInfo(View view, int purpose) {
        this.view = view;
        this.purpose = purpose;
    }

    public static final class Builder {
        private final View view;
        private final int purpose;

        public Builder(View view, int purpose) {
            this.view = view;
            this.purpose = purpose;
        }

        public AdOverlayInfo build() { return new AdOverlayInfo(view, purpose); }
    }
}
