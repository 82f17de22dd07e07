/*
 * Mutable builder for IxteTroFragmentArgs. It keeps its own fragmentUri map, which starts empty or
 * is copied from existing args. build() hands that map to the args' copying constructor.
 */
package app.ixtetro;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public final class IxteTroFragmentArgsBuilder {
    public final HashMap values;

    public IxteTroFragmentArgsBuilder(IxteTroFragmentArgs ixteTroFragmentArgs) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        hashMap.putAll(ixteTroFragmentArgs.values);
    }

    @NonNull
    public final IxteTroFragmentArgs build() {
        IxteTroFragmentArgs ixteTroFragmentArgs = new IxteTroFragmentArgs(this.values);
        return ixteTroFragmentArgs;
    }

    @Nullable
    public final String getFragmentUri() {
        return (String) this.values.get("fragmentUri");
    }

    @NonNull
    public final IxteTroFragmentArgsBuilder setFragmentUri(@Nullable String fragmentUri) {
        // Setting null still records the key, so the built args differ from args built without
        // calling this setter.
        this.values.put("fragmentUri", fragmentUri);
        return this;
    }

    public IxteTroFragmentArgsBuilder() {
        this.values = new HashMap();
    }
}
