/*
 * Names the three tabs the music root screen switches between; the entries list is built once, in
 * declaration order.
 */
package app.adapters;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MusicTab {
    CUSTOM_TAB,
    RADIO_TAB,
    MUSIC_TAB;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MusicTab> getEntries() {
        return $ENTRIES;
    }
}
