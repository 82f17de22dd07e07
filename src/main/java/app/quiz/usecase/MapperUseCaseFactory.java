/*
 * Dagger factory for QuizTaskMapper. It stores a provider of ObjectConverter2, and each get()
 * resolves it and passes the converter to newInstance, which constructs a new mapper. The
 * javax.inject create overload wraps the provider with Providers.asDaggerProvider before storing
 * it.
 */
package app.quiz.usecase;

import converter.ObjectConverter2;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import mapper.QuizTaskMapper;

public final class MapperUseCaseFactory implements Factory<QuizTaskMapper> {
    public final Provider<ObjectConverter2> objectConverterProvider;

    public MapperUseCaseFactory(Provider<ObjectConverter2> provider) {
        this.objectConverterProvider = provider;
    }

    @Override
    public QuizTaskMapper get() {
        // The converter is fetched on every call, and each call yields a new mapper instance.
        return newInstance(this.objectConverterProvider.get());
    }

    public static MapperUseCaseFactory create(javax.inject.Provider<ObjectConverter2> provider) {
        return new MapperUseCaseFactory(Providers.asDaggerProvider(provider));
    }

    public static MapperUseCaseFactory create(Provider<ObjectConverter2> provider) {
        return new MapperUseCaseFactory(provider);
    }

    public static QuizTaskMapper newInstance(ObjectConverter2 objectConverter2) {
        return new QuizTaskMapper(objectConverter2);
    }
}
