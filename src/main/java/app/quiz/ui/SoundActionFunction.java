package app.quiz.ui;

import ch.valneZa.i20Min.quiz.domain.models.SoundAction;

import app.preload.AdPreloader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 marks the quiz sound as correct. Any other mode reads the AdPreloader's ad state manager instead.
 */
@SuppressWarnings("unchecked")
public final class SoundActionFunction<R> implements Function0<R> {
    public final int mode;
    public final Object target;

    public SoundActionFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final R invoke() {
        switch (mode) {
            case 0:
                ((QuizViewModel) target).getSoundAction().setValue(SoundAction.CORRECT);
                return (R) Unit.INSTANCE;
            default:
                return (R) ((AdPreloader) target).getAdStateManager();
        }
    }
}
