/*
 * Dependency-injection factory that builds AnswerSubmitter from a UserRepository and the app
 * dispatchers. Each get() resolves both providers, repository first, and constructs a new
 * AnswerSubmitter through newInstance. The JavaxProvider create overload wraps its arguments with
 * Providers.asDaggerProvider; the Provider overload keeps them as given.
 */
package quiz3;

import ch.valneza.unitysdk.data.AppDispatchers;

import repository.UserRepository;
import dagger.internal.Providers;
import dagger.internal.Factory;
import dagger.internal.Provider;
import providers.JavaxProvider;

public final class UserSyncFactory implements Factory {
    public final Provider userRepository;
    public final Provider appDispatchers;

    /**
     * Both providers share a static type; reversing them compiles but fails with
     * ClassCastException when get() casts the results.
     */
    public UserSyncFactory(Provider userRepositoryProvider, Provider appDispatchersProvider) {
        this.userRepository = userRepositoryProvider;
        this.appDispatchers = appDispatchersProvider;
    }

    public static UserSyncFactory create(JavaxProvider userRepositoryProvider, JavaxProvider appDispatchersProvider) {
        return new UserSyncFactory(Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(appDispatchersProvider));
    }

    public static AnswerSubmitter newInstance(UserRepository userRepository, AppDispatchers appDispatchers) {
        return new AnswerSubmitter(userRepository, appDispatchers);
    }

    public static UserSyncFactory create(Provider userRepositoryProvider, Provider appDispatchersProvider) {
        return new UserSyncFactory(userRepositoryProvider, appDispatchersProvider);
    }

    @Override
    public final AnswerSubmitter get() {
        // The casts follow the AnswerSubmitter constructor's parameter order: UserRepository, then
        // AppDispatchers.
        AnswerSubmitter answerSubmitter = newInstance((UserRepository) this.userRepository.get(), (AppDispatchers) this.appDispatchers.get());
        return answerSubmitter;
    }
}
