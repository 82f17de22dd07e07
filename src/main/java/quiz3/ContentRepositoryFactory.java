/*
 * Dagger factory for QuizWinnerSaver, which combines a remote QuizRepository, a LocalWinRepository
 * and the app's coroutine dispatchers. get() resolves the three providers in constructor order and
 * passes them to newInstance, so every call yields a new saver. Whether the repositories behind it
 * are shared depends on the providers' own scoping.
 */
package quiz3;

import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import local.LocalWinRepository;
import remote.QuizRepository;

public final class ContentRepositoryFactory implements Factory<QuizWinnerSaver> {
    public final Provider<QuizRepository> quizRepositoryProvider;
    public final Provider<LocalWinRepository> localRepositoryProvider;
    public final Provider<AppDispatchers> appDispatchersProvider;

    /**
     * Parameter order (remote, local, dispatchers) is the order used by get(), both create
     * overloads and newInstance. The three types differ, so a swapped argument fails to compile.
     */
    public ContentRepositoryFactory(Provider<QuizRepository> provider, Provider<LocalWinRepository> provider2, Provider<AppDispatchers> provider3) {
        this.quizRepositoryProvider = provider;
        this.localRepositoryProvider = provider2;
        this.appDispatchersProvider = provider3;
    }

    @Override
    public QuizWinnerSaver get() {
        return newInstance(this.quizRepositoryProvider.get(), this.localRepositoryProvider.get(), this.appDispatchersProvider.get());
    }

    /**
     * Adapts the javax providers via Providers.asDaggerProvider, keeping the same order.
     */
    public static ContentRepositoryFactory create(javax.inject.Provider<QuizRepository> provider, javax.inject.Provider<LocalWinRepository> provider2, javax.inject.Provider<AppDispatchers> provider3) {
        return new ContentRepositoryFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3));
    }

    public static ContentRepositoryFactory create(Provider<QuizRepository> provider, Provider<LocalWinRepository> provider2, Provider<AppDispatchers> provider3) {
        return new ContentRepositoryFactory(provider, provider2, provider3);
    }

    /**
     * Only place in this factory where QuizWinnerSaver is constructed. Mirror any constructor
     * change here and in get().
     */
    public static QuizWinnerSaver newInstance(QuizRepository quizRepository, LocalWinRepository localWinRepository, AppDispatchers appDispatchers) {
        return new QuizWinnerSaver(quizRepository, localWinRepository, appDispatchers);
    }
}
