package app.di2;

import app.tabs.TabType;

// Maps enum ordinals to the case labels of a switch over TabType.
public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Constants not listed stay 0, meaning no case; NoSuchFieldError is swallowed so class
        // initialization cannot fail.
        int[] mapping = new int[TabType.values().length];
        try {
            mapping[TabType.LIFESTYLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TabType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
