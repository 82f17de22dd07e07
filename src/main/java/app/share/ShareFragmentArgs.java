/*
 * Navigation arguments for the share screen, holding one boolean under the key "fullscreen" in a
 * map. The two static readers build an instance from a Bundle or a SavedStateHandle, and toBundle
 * and toSavedStateHandle write it back. Every reader and writer falls back to false when the key
 * is absent, so a value always travels even if none was set. Equality, hashing and toString all go
 * through getFullscreen, which unboxes the stored value.
 */
package app.share;

import android.os.Bundle;
import android.support.v4.media.a0_2;

import androidx.datastore.preferences.protobuf.l1_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ShareFragmentArgs implements NavArgs {

    /**
     * Keyed by argument name; shared with ShareFragmentArgsBuilder, which copies entries in and
     * out of it.
     */
    public final HashMap values = new HashMap();

    public ShareFragmentArgs() {
    }

    public static ShareFragmentArgs fromBundle(Bundle bundle) {
        ShareFragmentArgs shareFragmentArgs = new ShareFragmentArgs();
        // Without the key the default false is stored, so getFullscreen on the result does not
        // meet a missing entry from this branch.
        if (a0_2.n(bundle, "fullscreen", ShareFragmentArgs.class)) {
            l1_2.q(bundle, "fullscreen", shareFragmentArgs.values, "fullscreen");
        } else {
            shareFragmentArgs.values.put("fullscreen", false);
        }
        return shareFragmentArgs;
    }

    public static ShareFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ShareFragmentArgs shareFragmentArgs = new ShareFragmentArgs();
        if (savedStateHandle.contains("fullscreen")) {
            // The cast and unboxing throw if the handle holds null or a non-Boolean under
            // "fullscreen".
            shareFragmentArgs.values.put("fullscreen", Boolean.valueOf(((Boolean) savedStateHandle.get("fullscreen")).booleanValue()));
        } else {
            shareFragmentArgs.values.put("fullscreen", false);
        }
        return shareFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ShareFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ShareFragmentArgs shareFragmentArgs = (ShareFragmentArgs) obj;
        // Both must agree on whether the key is present and on its value; two default-constructed
        // instances still reach getFullscreen and throw because neither has the key.
        return this.values.containsKey("fullscreen") == shareFragmentArgs.values.containsKey("fullscreen") && getFullscreen() == shareFragmentArgs.getFullscreen();
    }

    /**
     * Throws NullPointerException when the map has no "fullscreen" entry, as after the no-argument
     * constructor or a builder that never set it.
     */
    public boolean getFullscreen() {
        return ((Boolean) this.values.get("fullscreen")).booleanValue();
    }

    @Override
    public int hashCode() {
        // Example: fullscreen true gives 32, false gives 31, matching the equals rule that equal
        // values hash alike.
        return (getFullscreen() ? 1 : 0) + 31;
    }

    /**
     * A missing entry is written as false rather than skipped, so the receiving side always finds
     * the key.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("fullscreen")) {
            bundle.putBoolean("fullscreen", ((Boolean) this.values.get("fullscreen")).booleanValue());
        } else {
            bundle.putBoolean("fullscreen", false);
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.values.containsKey("fullscreen")) {
            savedStateHandle.set("fullscreen", Boolean.valueOf(((Boolean) this.values.get("fullscreen")).booleanValue()));
        } else {
            savedStateHandle.set("fullscreen", false);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "ShareFragmentArgs{fullscreen=" + getFullscreen() + "}";
    }

    /**
     * putAll copies the entries, so later changes to the source map do not alter these args.
     */
    public ShareFragmentArgs(HashMap hashMap) {
        this.values.putAll(hashMap);
    }
}
