/*
 * Dependency-injection factory that builds QuizLogoProvider from a LocationRepository, a
 * QuizConfigDecryptor, an As3Repository and the app dispatchers. get() resolves the four providers
 * in that order and passes them to newInstance, creating a new QuizLogoProvider on each call. The
 * create overload taking JavaxProvider values adapts each one with Providers.asDaggerProvider; the
 * other overload stores its arguments unchanged.
 */
package quiz3;

import app.lifecycle.observers.QuizConfigDecryptor;

import ch.valneza.unitysdk.data.AppDispatchers;

import remote.As3Repository;
import datasource.LocationRepository;
import dagger.internal.Providers;
import dagger.internal.Factory;
import dagger.internal.Provider;
import providers.JavaxProvider;

public final class SecureSyncFactory implements Factory {
    public final Provider repository;
    /**
     * Supplies the QuizConfigDecryptor that becomes QuizLogoProvider's second constructor
     * argument.
     */
    public final Provider secureAES256;
    public final Provider as3Repository;
    public final Provider appDispatchers;

    /**
     * The four providers are matched only by position, and their static types are identical; an
     * ordering mistake shows up as ClassCastException in get().
     */
    public SecureSyncFactory(Provider repositoryProvider, Provider secureAES256Provider, Provider as3RepositoryProvider, Provider appDispatchersProvider) {
        this.repository = repositoryProvider;
        this.secureAES256 = secureAES256Provider;
        this.as3Repository = as3RepositoryProvider;
        this.appDispatchers = appDispatchersProvider;
    }

    public static SecureSyncFactory create(JavaxProvider repositoryProvider, JavaxProvider secureAES256Provider, JavaxProvider as3RepositoryProvider, JavaxProvider appDispatchersProvider) {
        return new SecureSyncFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(secureAES256Provider), Providers.asDaggerProvider(as3RepositoryProvider), Providers.asDaggerProvider(appDispatchersProvider));
    }

    public static QuizLogoProvider newInstance(LocationRepository repository, QuizConfigDecryptor secureAES256, As3Repository as3Repository, AppDispatchers appDispatchers) {
        return new QuizLogoProvider(repository, secureAES256, as3Repository, appDispatchers);
    }

    public static SecureSyncFactory create(Provider repositoryProvider, Provider secureAES256Provider, Provider as3RepositoryProvider, Provider appDispatchersProvider) {
        return new SecureSyncFactory(repositoryProvider, secureAES256Provider, as3RepositoryProvider, appDispatchersProvider);
    }

    @Override
    public final QuizLogoProvider get() {
        // Each provider is queried again on every call, so any reuse of the underlying objects
        // comes from the providers, not from this factory.
        QuizLogoProvider quizLogoProvider = newInstance((LocationRepository) this.repository.get(), (QuizConfigDecryptor) this.secureAES256.get(), (As3Repository) this.as3Repository.get(), (AppDispatchers) this.appDispatchers.get());
        return quizLogoProvider;
    }
}
