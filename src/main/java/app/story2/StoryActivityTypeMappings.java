/*
 * Maps StoryActivityType ordinals to switch branches: SHARE gets 1, and every other constant keeps
 * 0.
 */
package app.story2;

import ch.valneza.unity.sdk.model.data.StoryActivityType;

/** Switch table mapping StoryActivityType ordinals to branch indexes. */
public abstract class StoryActivityTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StoryActivityType.values().length];
        // If the runtime enum has no SHARE, NoSuchFieldError is thrown here and swallowed, leaving
        // every entry 0.
        try {
            mapping[StoryActivityType.SHARE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
