/*
 * Lookup table from MyViewSelectorTarget ordinal to switch label: FRONT gives 1, MY_VIEW 2 and
 * FIRST_OPEN 3.
 */
package app.tracking;

import ch.valneZa.i20Min.domain.tracking.model.MyViewSelectorTarget;

// Maps MyViewSelectorTarget ordinals to switch case numbers
abstract public class MyViewSelectorTargetMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the enum at runtime, so any constant not listed keeps 0 and falls to a
        // switch's default branch.
        int[] mapping = new int[MyViewSelectorTarget.values().length];
        // Catching NoSuchFieldError leaves the slot at 0 if the constant is absent at runtime,
        // instead of failing class initialisation.
        try {
            mapping[MyViewSelectorTarget.FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MyViewSelectorTarget.MY_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MyViewSelectorTarget.FIRST_OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
