package app.mivetra;

/* Maps SectionType ordinals to the branch indices of switches over SectionType. */
public abstract class SectionTypeWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by constant count; an ordinal with no entry keeps 0, meaning no branch.
        int[] mapping = new int[SectionType.values().length];
        // Guards against a constant missing at runtime, leaving its slot 0.
        try {
            mapping[SectionType.NEWS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SectionType.LIFESTYLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
