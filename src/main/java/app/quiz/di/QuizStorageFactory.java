/*
 * Assembles the local quiz repository from three dependencies: the DAO, the database and the app's
 * dispatchers. Each one is fetched from its own provider at get() time and handed to the module.
 * The module constructs a new LocalQuizRepository on each call.
 */
package app.quiz.di;

import ch.valneZa.i20Min.quiz.data.local.db.QuizDao;
import ch.valneZa.i20Min.quiz.data.local.db.QuizDatabase;
import ch.valneza.unitysdk.data.AppDispatchers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import local.LocalQuizRepository;

public final class QuizStorageFactory implements Factory<LocalQuizRepository> {
    public final QuizModule module;
    /**
     * The DAO and the database come in separately, even though the module derives the DAO from a
     * database; both providers are read on every get().
     */
    public final Provider<QuizDao> daoProvider;
    public final Provider<QuizDatabase> databaseProvider;
    public final Provider<AppDispatchers> appDispatchersProvider;

    public QuizStorageFactory(QuizModule module, Provider<QuizDao> daoProvider, Provider<QuizDatabase> databaseProvider, Provider<AppDispatchers> appDispatchersProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
        this.databaseProvider = databaseProvider;
        this.appDispatchersProvider = appDispatchersProvider;
    }

    @Override
    public LocalQuizRepository get() {
        // Providers are read in argument order: DAO, then database, then dispatchers. A provider
        // that throws stops the build before the later ones are touched.
        return provideQuizStorage(this.module, this.daoProvider.get(), this.databaseProvider.get(), this.appDispatchersProvider.get());
    }

    public static QuizStorageFactory create(QuizModule module, javax.inject.Provider<QuizDao> daoProvider, javax.inject.Provider<QuizDatabase> databaseProvider, javax.inject.Provider<AppDispatchers> appDispatchersProvider) {
        return new QuizStorageFactory(module, Providers.asDaggerProvider(daoProvider), Providers.asDaggerProvider(databaseProvider), Providers.asDaggerProvider(appDispatchersProvider));
    }

    public static QuizStorageFactory create(QuizModule module, Provider<QuizDao> daoProvider, Provider<QuizDatabase> databaseProvider, Provider<AppDispatchers> appDispatchersProvider) {
        return new QuizStorageFactory(module, daoProvider, databaseProvider, appDispatchersProvider);
    }

    public static LocalQuizRepository provideQuizStorage(QuizModule instance, QuizDao dao, QuizDatabase database, AppDispatchers appDispatchers) {
        // The new repository is null-checked the same way as the other module-backed results.
        return (LocalQuizRepository) Preconditions.checkNotNullFromProvides(instance.provideQuizStorage(dao, database, appDispatchers));
    }
}
