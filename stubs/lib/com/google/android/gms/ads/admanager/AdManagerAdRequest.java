// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest (play-services-ads, which
// no registry here serves): an ad request with the custom targeting the builder collected.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdManagerAdRequest {
    private final Map<String, List<String>> customTargeting;

    private AdManagerAdRequest(Builder builder) {
        customTargeting = Collections.unmodifiableMap(new LinkedHashMap<>(builder.customTargeting));
    }

    /** The custom targeting as the SDK gives it: each key's values joined by commas. */
    public Bundle getCustomTargeting() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, List<String>> entry : customTargeting.entrySet()) {
            bundle.putString(entry.getKey(), String.join(",", entry.getValue()));
        }
        return bundle;
    }

    public static final class Builder {
        private final Map<String, List<String>> customTargeting = new LinkedHashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            List<String> values = new ArrayList<>();
            values.add(value);
            customTargeting.put(key, values);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            customTargeting.put(key, new ArrayList<>(values));
            return this;
        }

        /**
         * This setter and the two below only return the builder and keep nothing, unlike the SDK,
         * which sends the content URL, publisher-provided ID and adapter extras with the request.
         */
        public Builder setContentUrl(String url) {
            return this;
        }

        public Builder setPublisherProvidedId(String id) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdManagerAdRequest build() { return new AdManagerAdRequest(this); }
    }
}
