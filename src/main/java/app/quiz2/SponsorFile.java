/*
 * Lists the sponsor asset files, each mapped to a fixed file name that getValue returns.
 */
package app.quiz2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SponsorFile {
    SPONSOR_TOP_IMAGE("top_image.gif"),
    SPONSOR_BIG_IMAGE("sponsor_big.png"),
    SPONSOR_SMALL_IMAGE("sponsor_small.png"),
    OVERLAYS("overlays.json"),
    INFO("quizinfo.json");
    
    /**
     * Built once from values(), so getEntries returns the same list on every call, in declaration
     * order.
     */
    private static final EnumEntries<SponsorFile> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private SponsorFile(String value) {
        this.value = value;
    }

    public static EnumEntries<SponsorFile> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
