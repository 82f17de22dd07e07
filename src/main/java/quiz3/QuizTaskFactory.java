/*
 * Dagger factory for QuizTimelineLoader, combining a QuizTaskMapper, a FileRepository and a
 * QuizConfigDecryptor. get() resolves the three providers in constructor order and passes them to
 * newInstance, so each call yields a new loader.
 */
package quiz3;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.lifecycle.observers.QuizConfigDecryptor;
import file.FileRepository;
import mapper.QuizTaskMapper;

public final class QuizTaskFactory implements Factory<QuizTimelineLoader> {
    /**
     * Supplies the QuizTaskMapper that is passed as the first constructor argument.
     */
    public final Provider<QuizTaskMapper> objectConverterProvider;
    public final Provider<FileRepository> fileRepositoryProvider;
    public final Provider<QuizConfigDecryptor> quizConfigDecryptorProvider;

    public QuizTaskFactory(Provider<QuizTaskMapper> provider, Provider<FileRepository> provider2, Provider<QuizConfigDecryptor> provider3) {
        this.objectConverterProvider = provider;
        this.fileRepositoryProvider = provider2;
        this.quizConfigDecryptorProvider = provider3;
    }

    @Override
    public QuizTimelineLoader get() {
        return newInstance(this.objectConverterProvider.get(), this.fileRepositoryProvider.get(), this.quizConfigDecryptorProvider.get());
    }

    /**
     * Adapts the javax providers with Providers.asDaggerProvider, preserving the mapper, file
     * repository, decryptor order.
     */
    public static QuizTaskFactory create(javax.inject.Provider<QuizTaskMapper> provider, javax.inject.Provider<FileRepository> provider2, javax.inject.Provider<QuizConfigDecryptor> provider3) {
        return new QuizTaskFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3));
    }

    /**
     * Overload for dagger.internal providers, stored unchanged.
     */
    public static QuizTaskFactory create(Provider<QuizTaskMapper> provider, Provider<FileRepository> provider2, Provider<QuizConfigDecryptor> provider3) {
        return new QuizTaskFactory(provider, provider2, provider3);
    }

    /**
     * Argument order must match the QuizTimelineLoader constructor. The three types differ, so
     * swapped arguments fail to compile.
     */
    public static QuizTimelineLoader newInstance(QuizTaskMapper objectConverter, FileRepository fileRepository, QuizConfigDecryptor quizConfigDecryptor) {
        return new QuizTimelineLoader(objectConverter, fileRepository, quizConfigDecryptor);
    }
}
