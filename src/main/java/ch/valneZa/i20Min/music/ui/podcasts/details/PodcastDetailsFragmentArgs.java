/*
 * Carries the single required navigation argument podcastId for the podcast details screen, and
 * converts it to and from a Bundle and a SavedStateHandle. Every public way to get an instance
 * (fromBundle, fromSavedStateHandle or Builder.build) either stores a non-null podcastId or throws
 * IllegalArgumentException, so an instance always holds one. equals, hashCode and toString all
 * derive from that one value.
 */
package ch.valneZa.i20Min.music.ui.podcasts.details;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PodcastDetailsFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; toBundle and toSavedStateHandle copy out only the keys present here.
     */
    private final HashMap arguments = new HashMap();

    private PodcastDetailsFragmentArgs() {
    }

    private PodcastDetailsFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static PodcastDetailsFragmentArgs fromBundle(Bundle bundle) {
        PodcastDetailsFragmentArgs podcastDetailsFragmentArgs = new PodcastDetailsFragmentArgs();
        // Set before reading, so values in the Bundle are resolved with this class's loader.
        bundle.setClassLoader(PodcastDetailsFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with different messages, so the error shows
        // which case occurred.
        if (bundle.containsKey("podcastId")) {
            String string = bundle.getString("podcastId");
            if (string != null) {
                podcastDetailsFragmentArgs.arguments.put("podcastId", string);
                return podcastDetailsFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"podcastId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"podcastId\" is missing and does not have an android:defaultValue");
    }

    public static PodcastDetailsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        PodcastDetailsFragmentArgs podcastDetailsFragmentArgs = new PodcastDetailsFragmentArgs();
        // Same checks and messages as fromBundle, read from the handle instead; the value is cast
        // to String, so a non-String value throws ClassCastException.
        if (savedStateHandle.contains("podcastId")) {
            String podcastId = (String) savedStateHandle.get("podcastId");
            if (podcastId != null) {
                podcastDetailsFragmentArgs.arguments.put("podcastId", podcastId);
                return podcastDetailsFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"podcastId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"podcastId\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PodcastDetailsFragmentArgs podcastDetailsFragmentArgs = (PodcastDetailsFragmentArgs) obj;
        // Presence of the key is compared before the values, so an instance holding podcastId
        // never equals one without it.
        if (this.arguments.containsKey("podcastId") != podcastDetailsFragmentArgs.arguments.containsKey("podcastId")) {
            return false;
        }
        return getPodcastId() == null ? podcastDetailsFragmentArgs.getPodcastId() == null : getPodcastId().equals(podcastDetailsFragmentArgs.getPodcastId());
    }

    public String getPodcastId() {
        return (String) this.arguments.get("podcastId");
    }

    /**
     * Consistent with equals: a null id gives 31, otherwise 31 plus the id's String hash, so equal
     * instances hash alike.
     */
    public int hashCode() {
        return 31 + (getPodcastId() != null ? getPodcastId().hashCode() : 0);
    }

    /**
     * Builds a fresh Bundle on each call, so later edits to the returned Bundle do not reach this
     * instance.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("podcastId")) {
            bundle.putString("podcastId", (String) this.arguments.get("podcastId"));
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("podcastId")) {
            savedStateHandle.set("podcastId", (String) this.arguments.get("podcastId"));
        }
        return savedStateHandle;
    }

    public String toString() {
        return "PodcastDetailsFragmentArgs{podcastId=" + getPodcastId() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source map, so setPodcastId on this builder leaves the original arguments
         * unchanged.
         */
        public Builder(PodcastDetailsFragmentArgs podcastDetailsFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(podcastDetailsFragmentArgs.arguments);
        }

        /**
         * The private constructor copies this map again, so editing the builder after build does
         * not change the returned arguments.
         */
        public PodcastDetailsFragmentArgs build() {
            return new PodcastDetailsFragmentArgs(this.arguments);
        }

        public String getPodcastId() {
            return (String) this.arguments.get("podcastId");
        }

        /**
         * Returns this for chaining; a null id throws and keeps the previous value.
         */
        public Builder setPodcastId(String podcastId) {
            if (podcastId != null) {
                this.arguments.put("podcastId", podcastId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"podcastId\" is marked as non-null but was passed a null value.");
        }

        /**
         * A null id throws before the builder exists, so every builder holds a podcastId from the
         * start.
         */
        public Builder(String podcastId) {
            this.arguments = new HashMap();
            if (podcastId != null) {
                this.arguments.put("podcastId", podcastId);
                return;
            }
            throw new IllegalArgumentException("Argument \"podcastId\" is marked as non-null but was passed a null value.");
        }
    }
}
