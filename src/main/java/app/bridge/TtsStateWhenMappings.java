package app.bridge;

import ch.valneza.unity.sdk.model.domain.TTSState;

// Maps TTSState values to the branch numbers used when switching over them.
public abstract class TtsStateWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // States left unlisted keep 0, meaning no branch matches.
        int[] mapping = new int[TTSState.values().length];
        try {
            // Catching NoSuchFieldError keeps class initialization from failing when a constant is
            // absent at runtime.
            mapping[TTSState.STATE_PLAYING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[TTSState.STATE_PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
