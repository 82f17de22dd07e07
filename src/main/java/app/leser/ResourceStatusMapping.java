/*
 * Holds a table from Resource.Status ordinals to switch case numbers. SUCCESS maps to 1, ERROR
 * maps to 2, and every other ordinal stays 0.
 */
package app.leser;

import ch.valneza.unitysdk.data.repository.util.Resource;

public abstract class ResourceStatusMapping {

    // Maps each status ordinal to the case number used by status switches.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized by the enum's value count, so every ordinal is a valid index.
        int[] mapping = new int[Resource.Status.values().length];
        // Each entry is filled in its own try block. If a constant is missing, the
        // NoSuchFieldError leaves only that slot at 0.
        try {
            mapping[Resource.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Resource.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

    public ResourceStatusMapping() {
        super();
    }
}
