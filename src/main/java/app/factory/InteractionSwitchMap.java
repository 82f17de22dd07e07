/*
 * Lookup table from InteractionType ordinal to switch case number: NONE 1, LIKE 2, COMMENT 3,
 * SHARE 4, and 0 for any other constant.
 */
package app.factory;

import interaction.InteractionType;

public abstract class InteractionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[InteractionType.values().length];
        // Each guard lets a constant absent at runtime leave its slot at 0 rather than abort class
        // initialization.
        try {
            iArr[InteractionType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            iArr[InteractionType.LIKE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            iArr[InteractionType.COMMENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            iArr[InteractionType.SHARE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
