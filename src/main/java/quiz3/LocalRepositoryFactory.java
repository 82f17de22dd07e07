/*
 * Dependency-injection factory that builds a QuizPlayedChecker around a LocalQuizRepository; each
 * get() resolves the provider again and returns a new checker.
 */
package quiz3;

import dagger.internal.Providers;
import dagger.internal.Factory;
import dagger.internal.Provider;
import local.LocalQuizRepository;
import providers.JavaxProvider;

public final class LocalRepositoryFactory implements Factory {
    public final Provider localRepository;

    public LocalRepositoryFactory(Provider localRepositoryProvider) {
        this.localRepository = localRepositoryProvider;
    }

    /**
     * Wraps the JavaxProvider with Providers.asDaggerProvider, while the other create overload
     * keeps the Provider as passed.
     */
    public static LocalRepositoryFactory create(JavaxProvider localRepositoryProvider) {
        return new LocalRepositoryFactory(Providers.asDaggerProvider(localRepositoryProvider));
    }

    public static QuizPlayedChecker newInstance(LocalQuizRepository localRepository) {
        return new QuizPlayedChecker(localRepository);
    }

    public static LocalRepositoryFactory create(Provider localRepositoryProvider) {
        return new LocalRepositoryFactory(localRepositoryProvider);
    }

    @Override
    public final QuizPlayedChecker get() {
        // Casts the resolved value to LocalQuizRepository, so a mis-typed provider surfaces as
        // ClassCastException at this point.
        QuizPlayedChecker quizPlayedChecker = newInstance((LocalQuizRepository) this.localRepository.get());
        return quizPlayedChecker;
    }
}
