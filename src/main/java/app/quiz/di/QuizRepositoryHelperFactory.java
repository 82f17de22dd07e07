/*
 * Supplies the DAO that records and counts posted wins. It takes the database from its provider
 * and lets the module call quizRepositoryHelper() on it.
 */
package app.quiz.di;

import app.quiz.db.QuizRepositoryHelper;
import ch.valneZa.i20Min.quiz.data.local.db.QuizDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class QuizRepositoryHelperFactory implements Factory<QuizRepositoryHelper> {
    public final QuizModule module;
    /**
     * Queried on every get(), so the helper always comes from whatever database this provider
     * returns at that moment.
     */
    public final Provider<QuizDatabase> databaseProvider;

    public QuizRepositoryHelperFactory(QuizModule module, Provider<QuizDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public QuizRepositoryHelper get() {
        return provideQuizRepositoryHelper(this.module, this.databaseProvider.get());
    }

    public static QuizRepositoryHelperFactory create(QuizModule module, javax.inject.Provider<QuizDatabase> databaseProvider) {
        return new QuizRepositoryHelperFactory(module, Providers.asDaggerProvider(databaseProvider));
    }

    public static QuizRepositoryHelperFactory create(QuizModule module, Provider<QuizDatabase> databaseProvider) {
        return new QuizRepositoryHelperFactory(module, databaseProvider);
    }

    public static QuizRepositoryHelper provideQuizRepositoryHelper(QuizModule instance, QuizDatabase database) {
        // The module's result is null-checked: a null helper throws here instead of being
        // injected.
        return (QuizRepositoryHelper) Preconditions.checkNotNullFromProvides(instance.provideQuizRepositoryHelper(database));
    }
}
