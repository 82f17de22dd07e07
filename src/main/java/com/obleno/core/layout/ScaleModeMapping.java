/*
 * Builds, once at class load, a table from each ScaleMode ordinal to a case number: FIXED_WIDTH 1,
 * FIXED_HEIGHT 2, ZOOM 3, FIT 4.
 */
package com.obleno.core.layout;

import common.ScaleMode;

public abstract class ScaleModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots for other constants stay 0. A constant missing at runtime is skipped through its
        // caught NoSuchFieldError.
        int[] mapping = new int[ScaleMode.values().length];
        try {
            mapping[ScaleMode.FIXED_WIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScaleMode.FIXED_HEIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScaleMode.ZOOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScaleMode.FIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
