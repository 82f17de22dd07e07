/*
 * Gamification actions, each tied to a fixed integer from 1 to 5, exposed through getAction for
 * lookups and through a cached Kotlin entries list.
 */
package gamification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GamificationAction {
    READ_ARTICLE(1),
    PLAY_VIDEO(2),
    COMMENT(3),
    LOGIN(4),
    LOGIN_REMINDER(5);

    /**
     * Built once from values() at class load, so getEntries hands out the same list on every call
     * instead of a fresh array copy.
     */
    private static final EnumEntries<GamificationAction> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int action;

    GamificationAction(int action) {
        this.action = action;
    }

    public static EnumEntries<GamificationAction> getEntries() {
        return $ENTRIES;
    }

    public final int getAction() {
        return this.action;
    }
}
