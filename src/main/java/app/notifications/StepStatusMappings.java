/*
 * Holds two lookup tables, one for OnboardingStep and one for Status, that turn an enum constant's
 * ordinal into a small case number.
 */
package app.notifications;

import ch.valneza.unity.sdk.model.data.Status;

public abstract class StepStatusMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Indexed by ordinal, so INTRO (0) maps to 1 and PUSH_GROUP (2) maps to 3; SUCCESS (4)
        // gets no entry and stays 0.
        int[] stepMapping = new int[OnboardingStep.values().length];
        // Each store sits in its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            stepMapping[OnboardingStep.INTRO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stepMapping[OnboardingStep.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stepMapping[OnboardingStep.PUSH_GROUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stepMapping[OnboardingStep.FINAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = stepMapping;
        // Sized by Status.values().length; any Status constant other than these four stays 0.
        int[] statusMapping = new int[Status.values().length];
        try {
            statusMapping[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[Status.AUTOLOADING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = statusMapping;
    }
}
