/*
 * Builds the quiz Room database through the module. Each get() reads the Context from its
 * provider, and the module passes it to QuizDatabase.Companion.buildDatabase, so every get() call
 * reaches buildDatabase again.
 */
package app.quiz.di;

import android.content.Context;
import ch.valneZa.i20Min.quiz.data.local.db.QuizDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class QuizDatabaseFactory implements Factory<QuizDatabase> {
    public final QuizModule module;
    /**
     * Resolved at each get(), not when the factory is constructed.
     */
    public final Provider<Context> contextProvider;

    public QuizDatabaseFactory(QuizModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public QuizDatabase get() {
        return provideQuizDatabase(this.module, this.contextProvider.get());
    }

    public static QuizDatabaseFactory create(QuizModule module, javax.inject.Provider<Context> contextProvider) {
        return new QuizDatabaseFactory(module, Providers.asDaggerProvider(contextProvider));
    }

    public static QuizDatabaseFactory create(QuizModule module, Provider<Context> contextProvider) {
        return new QuizDatabaseFactory(module, contextProvider);
    }

    public static QuizDatabase provideQuizDatabase(QuizModule instance, Context context) {
        // A null database from the module is rejected here with an exception.
        return (QuizDatabase) Preconditions.checkNotNullFromProvides(instance.provideQuizDatabase(context));
    }
}
