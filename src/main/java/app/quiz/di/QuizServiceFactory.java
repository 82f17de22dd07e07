/*
 * Supplies the Gson used for quiz files; the module's provideQuizService builds a new default Gson
 * on each call, so every get() returns a distinct instance.
 */
package app.quiz.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuizServiceFactory implements Factory<Gson> {
    public final QuizModule module;

    public QuizServiceFactory(QuizModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideQuizService(this.module);
    }

    public static QuizServiceFactory create(QuizModule module) {
        return new QuizServiceFactory(module);
    }

    public static Gson provideQuizService(QuizModule instance) {
        // A null Gson from the module throws here.
        return (Gson) Preconditions.checkNotNullFromProvides(instance.provideQuizService());
    }
}
