/*
 * Mutable builder over the same keyed map as the args class. It starts empty or as a copy of
 * existing args, each setter overwrites one key and returns this for chaining, and build copies
 * the map into new args.
 */
package app.betatest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * Builder for BetaTestSettingsFragmentArgs.
 */
public final class BetaTestSettingsFragmentArgsBuilder {
    public final HashMap values = new HashMap();

    public BetaTestSettingsFragmentArgsBuilder() {
    }

    public BetaTestSettingsFragmentArgsBuilder(@NonNull BetaTestSettingsFragmentArgs in) {
        values.putAll(in.values);
    }

    @NonNull
    public BetaTestSettingsFragmentArgs build() {
        // The args constructor copies the map, so setters called after build do not change the
        // built instance.
        BetaTestSettingsFragmentArgs result = new BetaTestSettingsFragmentArgs(values);
        return result;
    }

    @NonNull
    public BetaTestSettingsFragmentArgsBuilder setFragmentUri(@Nullable String fragmentUri) {
        this.values.put("fragmentUri", fragmentUri);
        return this;
    }

    @NonNull
    public BetaTestSettingsFragmentArgsBuilder setIsBetaSelected(boolean isBetaSelected) {
        this.values.put("isBetaSelected", isBetaSelected);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFragmentUri() {
        return (String) values.get("fragmentUri");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsBetaSelected() {
        // Unboxing throws NullPointerException if the flag was never set on a builder made with
        // the empty constructor.
        return (boolean) values.get("isBetaSelected");
    }
}
