/*
 * Lists the onboarding steps.
 */
package app.notifications;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnboardingStep {
    INTRO,
    LOADING,
    PUSH_GROUP,
    FINAL,
    SUCCESS;

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OnboardingStep> getEntries() {
        return $ENTRIES;
    }
}
