// Stand-in for the in-read ad SDK's mediation settings: the page slot URL, the listener key and
// the debug/validation flags, handed to a request as a network-extras bundle.
package tv.melsadex.sdk;

import android.os.Bundle;

public final class MelsadexMediationSettings {
    private final String pageSlotUrl;
    private final Integer mediationListenerKey;
    private final boolean debug;
    private final boolean validationMode;

    private MelsadexMediationSettings(Builder builder) {
        pageSlotUrl = builder.pageSlotUrl;
        mediationListenerKey = builder.mediationListenerKey;
        debug = builder.debug;
        validationMode = builder.validationMode;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("pageSlotUrl", pageSlotUrl);
        if (mediationListenerKey != null) bundle.putInt("mediationListenerKey", mediationListenerKey);
        bundle.putBoolean("debug", debug);
        bundle.putBoolean("validationMode", validationMode);
        return bundle;
    }

    public static final class Builder {
        private String pageSlotUrl;
        private Integer mediationListenerKey;
        private boolean debug;
        private boolean validationMode;

        public Builder pageSlotUrl(String url) {
            pageSlotUrl = url;
            return this;
        }

        public Builder setMediationListenerKey(int key) {
            mediationListenerKey = key;
            return this;
        }

        public Builder enableDebug() {
            debug = true;
            return this;
        }

        public Builder enableValidationMode() {
            validationMode = true;
            return this;
        }

        public MelsadexMediationSettings build() { return new MelsadexMediationSettings(this); }
    }
}
