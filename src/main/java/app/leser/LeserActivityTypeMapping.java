package app.leser;

import ch.valneZa.i20Min.leserbuilder.data.model.LeserActivityType;

/**
 * Holds the lookup table that activity-type switches use to turn enum ordinals into case numbers.
 */
public abstract class LeserActivityTypeMapping {

    // Maps each activity type ordinal to the case number used by type switches.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length so every ordinal indexes safely. Unset slots stay 0, the
        // default branch.
        int[] mapping = new int[LeserActivityType.values().length];
        // A constant missing at runtime leaves its slot at 0.
        try {
            mapping[LeserActivityType.LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LeserActivityType.DISLIKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

    public LeserActivityTypeMapping() {
        super();
    }
}
