package quiz3;

import di.DaggerProviders;
import di.InstanceFactory;
import di.InstanceProvider;
import local.LocalQuizRepository;
import providers.JavaxProvider;

/**
 * Injection factory for QuizPlayedChecker over a single LocalQuizRepository provider.
 */
public final class LocalRepositoryFactory implements InstanceFactory {
    public final InstanceProvider localRepository;

    public LocalRepositoryFactory(InstanceProvider localRepositoryProvider) {
        this.localRepository = localRepositoryProvider;
    }

    public static LocalRepositoryFactory create(JavaxProvider localRepositoryProvider) {
        return new LocalRepositoryFactory(DaggerProviders.asDaggerProvider(localRepositoryProvider));
    }

    public static QuizPlayedChecker newInstance(LocalQuizRepository localRepository) {
        return new QuizPlayedChecker(localRepository);
    }

    public static LocalRepositoryFactory create(InstanceProvider localRepositoryProvider) {
        return new LocalRepositoryFactory(localRepositoryProvider);
    }

    /**
     * Resolves the provider on every call, so each get() builds a new checker. A provider of
     * another type fails with ClassCastException.
     */
    @Override
    public final QuizPlayedChecker get() {
        QuizPlayedChecker quizPlayedChecker = newInstance((LocalQuizRepository) this.localRepository.get());
        return quizPlayedChecker;
    }
}
