/*
 * Builds, at class initialization, a table that maps the ordinals of Precision EXACT, INEXACT and
 * AUTOMATIC to 1, 2 and 3.
 */
package ui.imaging;

import app.imagesize.Precision;

// Ordinal lookup table used by switches over Precision.
public abstract class ResizeModeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Any Precision constant not listed keeps 0.
        int[] precisionMapping = new int[Precision.values().length];
        precisionMapping[Precision.EXACT.ordinal()] = 1;
        precisionMapping[Precision.INEXACT.ordinal()] = 2;
        precisionMapping[Precision.AUTOMATIC.ordinal()] = 3;
        $EnumSwitchMapping$0 = precisionMapping;
    }

}
