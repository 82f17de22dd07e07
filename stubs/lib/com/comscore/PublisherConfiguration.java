// Stand-in for the comScore Analytics SDK's publisher client (com.comscore.PublisherConfiguration),
// which no registry here serves: a publisher id and the labels sent with every event.
package com.comscore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PublisherConfiguration {
    private final String publisherId;
    private final Map<String, String> persistentLabels;

    private PublisherConfiguration(Builder builder) {
        this.publisherId = builder.publisherId;
        this.persistentLabels = Collections.unmodifiableMap(new HashMap<>(builder.persistentLabels));
    }

    public String getPublisherId() {
        return publisherId;
    }

    public Map<String, String> getPersistentLabels() {
        return persistentLabels;
    }

    public static final class Builder {
        private String publisherId;
        private final Map<String, String> persistentLabels = new HashMap<>();

        public Builder publisherId(String publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        public Builder persistentLabels(Map<String, String> labels) {
            persistentLabels.putAll(labels);
            return this;
        }

        public PublisherConfiguration build() {
            return new PublisherConfiguration(this);
        }
    }
}
