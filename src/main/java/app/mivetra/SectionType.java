/*
 * Two section kinds, exposed as a Kotlin EnumEntries list.
 */
package app.mivetra;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SectionType {
    NEWS,
    LIFESTYLE;

    /**
     * Built once from values() at class initialisation and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SectionType> getEntries() {
        return $ENTRIES;
    }
}
