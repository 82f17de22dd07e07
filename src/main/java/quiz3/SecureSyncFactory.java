package quiz3;

import app.lifecycle.observers.QuizConfigDecryptor;

import ch.valneza.unitysdk.data.AppDispatchers;

import data.As3Repository;
import data.LocationRepository;
import di.DaggerProviders;
import di.InstanceFactory;
import di.InstanceProvider;
import providers.JavaxProvider;

/**
 * Injection factory for QuizLogoProvider. It holds four providers: repository, secureAES256,
 * as3Repository and appDispatchers.
 */
public final class SecureSyncFactory implements InstanceFactory {
    public final InstanceProvider repository;
    public final InstanceProvider secureAES256;
    public final InstanceProvider as3Repository;
    public final InstanceProvider appDispatchers;

    public SecureSyncFactory(InstanceProvider repositoryProvider, InstanceProvider secureAES256Provider, InstanceProvider as3RepositoryProvider, InstanceProvider appDispatchersProvider) {
        this.repository = repositoryProvider;
        this.secureAES256 = secureAES256Provider;
        this.as3Repository = as3RepositoryProvider;
        this.appDispatchers = appDispatchersProvider;
    }

    /**
     * Each JavaxProvider is wrapped with asDaggerProvider. All four parameters share one type, so
     * swapped arguments still compile. The order must match the constructor and newInstance.
     */
    public static SecureSyncFactory create(JavaxProvider repositoryProvider, JavaxProvider secureAES256Provider, JavaxProvider as3RepositoryProvider, JavaxProvider appDispatchersProvider) {
        return new SecureSyncFactory(DaggerProviders.asDaggerProvider(repositoryProvider), DaggerProviders.asDaggerProvider(secureAES256Provider), DaggerProviders.asDaggerProvider(as3RepositoryProvider), DaggerProviders.asDaggerProvider(appDispatchersProvider));
    }

    public static QuizLogoProvider newInstance(LocationRepository repository, QuizConfigDecryptor secureAES256, As3Repository as3Repository, AppDispatchers appDispatchers) {
        return new QuizLogoProvider(repository, secureAES256, as3Repository, appDispatchers);
    }

    public static SecureSyncFactory create(InstanceProvider repositoryProvider, InstanceProvider secureAES256Provider, InstanceProvider as3RepositoryProvider, InstanceProvider appDispatchersProvider) {
        return new SecureSyncFactory(repositoryProvider, secureAES256Provider, as3RepositoryProvider, appDispatchersProvider);
    }

    /**
     * Resolves all four providers on every call, left to right, so each get() yields a new
     * QuizLogoProvider. If one provider throws, the later ones are never resolved. A wrong
     * provider type fails with ClassCastException.
     */
    @Override
    public final QuizLogoProvider get() {
        QuizLogoProvider quizLogoProvider = newInstance((LocationRepository) this.repository.get(), (QuizConfigDecryptor) this.secureAES256.get(), (As3Repository) this.as3Repository.get(), (AppDispatchers) this.appDispatchers.get());
        return quizLogoProvider;
    }
}
