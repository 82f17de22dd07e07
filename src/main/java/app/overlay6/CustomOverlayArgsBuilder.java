/*
 * Collects the same "elements" and "isDialog" entries as CustomOverlayArgs in a mutable map,
 * either copied from existing args or given both values up front. build() passes that map to the
 * copying CustomOverlayArgs constructor, so the builder can be changed and built again without
 * altering args already built.
 */
package app.overlay6;

import ch.valneza.tmn.data.models.network.CustomOverlaySlug;

import java.util.HashMap;

public final class CustomOverlayArgsBuilder {
    public final HashMap arguments;

    public CustomOverlayArgsBuilder(CustomOverlayArgs original) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.putAll(original.arguments);
    }

    public CustomOverlayArgsBuilder(CustomOverlaySlug elements, boolean isDialog) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null slug is rejected here and in setElements, which keeps the map's "elements" entry
        // non-null.
        if (elements == null) {
            throw new IllegalArgumentException("Argument \"elements\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("elements", elements);
        hashMap.put("isDialog", Boolean.valueOf(isDialog));
    }

    public final CustomOverlayArgs build() {
        return new CustomOverlayArgs(this.arguments);
    }

    public final CustomOverlaySlug getElements() {
        return (CustomOverlaySlug) this.arguments.get("elements");
    }

    public final boolean getIsDialog() {
        return ((Boolean) this.arguments.get("isDialog")).booleanValue();
    }

    public final CustomOverlayArgsBuilder setElements(CustomOverlaySlug elements) {
        if (elements == null) {
            throw new IllegalArgumentException("Argument \"elements\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("elements", elements);
        return this;
    }

    public final CustomOverlayArgsBuilder setIsDialog(boolean isDialog) {
        this.arguments.put("isDialog", Boolean.valueOf(isDialog));
        return this;
    }
}
