/*
 * Dependency-injection factory that wraps a LocalQuizRepository in a PlayedCountUseCase; each
 * get() resolves the repository provider and constructs a new use case.
 */
package quiz3;

import dagger.internal.Providers;
import dagger.internal.Factory;
import dagger.internal.Provider;
import local.LocalQuizRepository;
import providers.JavaxProvider;

public final class LocalCountFactory implements Factory {
    public final Provider localRepository;

    public LocalCountFactory(Provider localRepositoryProvider) {
        this.localRepository = localRepositoryProvider;
    }

    /**
     * Adapts the JavaxProvider with Providers.asDaggerProvider; the Provider overload below stores
     * its argument unchanged.
     */
    public static LocalCountFactory create(JavaxProvider localRepositoryProvider) {
        return new LocalCountFactory(Providers.asDaggerProvider(localRepositoryProvider));
    }

    public static PlayedCountUseCase newInstance(LocalQuizRepository localRepository) {
        return new PlayedCountUseCase(localRepository);
    }

    public static LocalCountFactory create(Provider localRepositoryProvider) {
        return new LocalCountFactory(localRepositoryProvider);
    }

    @Override
    public final PlayedCountUseCase get() {
        // A provider yielding anything other than a LocalQuizRepository fails here with
        // ClassCastException.
        PlayedCountUseCase playedCountUseCase = newInstance((LocalQuizRepository) this.localRepository.get());
        return playedCountUseCase;
    }
}
