/*
 * Dagger factory that wires an ObjectConverter2 and a FileRepository into a QuizInfoLoader. It
 * resolves both providers in get() and passes them to newInstance.
 */
package quiz3;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import file.FileRepository;
import converter.ObjectConverter2;

/**
 * Builds a new QuizInfoLoader on every get(). The converter here is ObjectConverter2, not the
 * QuizTaskMapper taken by QuizTaskFactory.
 */
public final class ObjectConverterFactory implements Factory<QuizInfoLoader> {
    /**
     * Stored in constructor order, converter first and file repository second. get() and
     * newInstance follow the same order.
     */
    public final Provider<ObjectConverter2> objectConverterProvider;
    public final Provider<FileRepository> fileRepositoryProvider;

    public ObjectConverterFactory(Provider<ObjectConverter2> provider, Provider<FileRepository> provider2) {
        this.objectConverterProvider = provider;
        this.fileRepositoryProvider = provider2;
    }

    @Override
    public QuizInfoLoader get() {
        return newInstance(this.objectConverterProvider.get(), this.fileRepositoryProvider.get());
    }

    /**
     * Adapts the javax providers with Providers.asDaggerProvider before storing them.
     */
    public static ObjectConverterFactory create(javax.inject.Provider<ObjectConverter2> provider, javax.inject.Provider<FileRepository> provider2) {
        return new ObjectConverterFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    /**
     * Overload for dagger.internal providers, kept as given.
     */
    public static ObjectConverterFactory create(Provider<ObjectConverter2> provider, Provider<FileRepository> provider2) {
        return new ObjectConverterFactory(provider, provider2);
    }

    /**
     * Only construction site of QuizInfoLoader in this factory. A change to that constructor must
     * be mirrored in get() and both create overloads.
     */
    public static QuizInfoLoader newInstance(ObjectConverter2 objectConverter2, FileRepository fileRepository) {
        return new QuizInfoLoader(objectConverter2, fileRepository);
    }
}
