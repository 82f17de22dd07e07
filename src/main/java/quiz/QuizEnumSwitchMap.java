package quiz;

import ch.valneZa.i20Min.quiz.domain.models.SoundAction;

public abstract class QuizEnumSwitchMap {
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Indexed by ordinal(): CORRECT maps to 1, WRONG to 2; any other slot stays 0, the
        // switch's default case.
        int[] soundMapping = new int[SoundAction.values().length];
        try {
            soundMapping[SoundAction.CORRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            soundMapping[SoundAction.WRONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = soundMapping;
    }
}
