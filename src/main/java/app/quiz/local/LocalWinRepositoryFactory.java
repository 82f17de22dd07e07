/*
 * Builds the repository of posted wins from the posted-win DAO, the quiz database and the app
 * dispatchers. On each get() it fetches all three from their providers and constructs a new
 * LocalWinRepository every time.
 */
package app.quiz.local;

import app.quiz.db.QuizRepositoryHelper;
import ch.valneZa.i20Min.quiz.data.local.db.QuizDatabase;
import ch.valneza.unitysdk.data.AppDispatchers;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import local.LocalWinRepository;

public final class LocalWinRepositoryFactory implements Factory<LocalWinRepository> {
    /**
     * The DAO that inserts posted wins and counts them by quiz id.
     */
    public final Provider<QuizRepositoryHelper> helperProvider;
    public final Provider<QuizDatabase> databaseProvider;
    public final Provider<AppDispatchers> appDispatchersProvider;

    public LocalWinRepositoryFactory(Provider<QuizRepositoryHelper> helperProvider, Provider<QuizDatabase> databaseProvider, Provider<AppDispatchers> appDispatchersProvider) {
        this.helperProvider = helperProvider;
        this.databaseProvider = databaseProvider;
        this.appDispatchersProvider = appDispatchersProvider;
    }

    @Override
    public LocalWinRepository get() {
        // Providers are resolved in the order helper, database, dispatchers, matching the
        // constructor's parameters.
        return newInstance(this.helperProvider.get(), this.databaseProvider.get(), this.appDispatchersProvider.get());
    }

    public static LocalWinRepositoryFactory create(javax.inject.Provider<QuizRepositoryHelper> helperProvider, javax.inject.Provider<QuizDatabase> databaseProvider, javax.inject.Provider<AppDispatchers> appDispatchersProvider) {
        return new LocalWinRepositoryFactory(Providers.asDaggerProvider(helperProvider), Providers.asDaggerProvider(databaseProvider), Providers.asDaggerProvider(appDispatchersProvider));
    }

    /**
     * Takes Dagger providers as they are, with no wrapping.
     */
    public static LocalWinRepositoryFactory create(Provider<QuizRepositoryHelper> helperProvider, Provider<QuizDatabase> databaseProvider, Provider<AppDispatchers> appDispatchersProvider) {
        return new LocalWinRepositoryFactory(helperProvider, databaseProvider, appDispatchersProvider);
    }

    /**
     * Unlike the module-backed factories, the result gets no null check, since a Java constructor
     * call can never return null.
     */
    public static LocalWinRepository newInstance(QuizRepositoryHelper helper, QuizDatabase database, AppDispatchers appDispatchers) {
        return new LocalWinRepository(helper, database, appDispatchers);
    }
}
