/*
 * Holds a lookup table from ReactionType ordinals to the case numbers 1 to 4 used by switches over
 * that enum, built once when the class loads.
 */
package app.callbacks;

import app.reaction.ReactionType;

public abstract class ReactionTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's constant count; any slot not filled below stays 0, and LIKE's slot,
        // for example, holds 2.
        int[] iArr = new int[ReactionType.values().length];
        // Constants missing at runtime are skipped.
        try {
            iArr[ReactionType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ReactionType.LIKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ReactionType.COMMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ReactionType.SHARE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
