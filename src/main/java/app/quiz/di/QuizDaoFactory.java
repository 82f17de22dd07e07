/*
 * Gives out the quiz DAO. On every get() it fetches the database from its provider and asks the
 * module, which simply calls quizDao() on that database.
 */
package app.quiz.di;

import ch.valneZa.i20Min.quiz.data.local.db.QuizDao;
import ch.valneZa.i20Min.quiz.data.local.db.QuizDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class QuizDaoFactory implements Factory<QuizDao> {
    public final QuizModule module;
    public final Provider<QuizDatabase> databaseProvider;

    public QuizDaoFactory(QuizModule module, Provider<QuizDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public QuizDao get() {
        return provideQuizDao(this.module, this.databaseProvider.get());
    }

    /**
     * This overload wraps a plain javax.inject provider into Dagger's own Provider type; the
     * overload below takes one directly.
     */
    public static QuizDaoFactory create(QuizModule module, javax.inject.Provider<QuizDatabase> databaseProvider) {
        return new QuizDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
    }

    public static QuizDaoFactory create(QuizModule module, Provider<QuizDatabase> databaseProvider) {
        return new QuizDaoFactory(module, databaseProvider);
    }

    public static QuizDao provideQuizDao(QuizModule instance, QuizDatabase database) {
        // A null DAO from the module fails here with an exception instead of being injected.
        return (QuizDao) Preconditions.checkNotNullFromProvides(instance.provideQuizDao(database));
    }
}
