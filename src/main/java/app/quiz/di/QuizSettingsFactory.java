/*
 * Exposes the quiz back end that the module was constructed with; every get() returns that same
 * stored object.
 */
package app.quiz.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import remote.QuizBackend;

public final class QuizSettingsFactory implements Factory<QuizBackend> {
    public final QuizModule module;

    public QuizSettingsFactory(QuizModule module) {
        this.module = module;
    }

    @Override
    public QuizBackend get() {
        return provideQuizSettings(this.module);
    }

    public static QuizSettingsFactory create(QuizModule module) {
        return new QuizSettingsFactory(module);
    }

    public static QuizBackend provideQuizSettings(QuizModule instance) {
        // If the module was created with a null back end, this throws on the first get() call.
        return (QuizBackend) Preconditions.checkNotNullFromProvides(instance.provideQuizSettings());
    }
}
