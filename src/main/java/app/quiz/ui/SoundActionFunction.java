package app.quiz.ui;

import ch.valneZa.i20Min.quiz.domain.models.SoundAction;

import app.preload.AdPreloader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 marks the quiz sound as correct. Any other mode reads the AdPreloader's ad state manager instead.
 */
public final class SoundActionFunction implements Function0 {
    public final int mode;
    public final Object target;

    public SoundActionFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (mode) {
            case 0:
                ((QuizViewModel) target).getSoundAction().setValue(SoundAction.CORRECT);
                return Unit.INSTANCE;
            default:
                return ((AdPreloader) target).getAdStateManager();
        }
    }
}
