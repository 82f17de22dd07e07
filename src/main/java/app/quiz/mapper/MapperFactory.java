/*
 * Supplies the object converter built around a Gson instance; each get() takes the Gson from its
 * provider and wraps it in a new ObjectConverter2.
 */
package app.quiz.mapper;

import com.google.gson.Gson;

import converter.ObjectConverter2;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MapperFactory implements Factory<ObjectConverter2> {
    /**
     * Whatever Gson this provider returns is handed to the converter unchanged by this factory.
     */
    public final Provider<Gson> gsonProvider;

    public MapperFactory(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    @Override
    public ObjectConverter2 get() {
        return newInstance(this.gsonProvider.get());
    }

    public static MapperFactory create(javax.inject.Provider<Gson> provider) {
        return new MapperFactory(Providers.asDaggerProvider(provider));
    }

    public static MapperFactory create(Provider<Gson> provider) {
        return new MapperFactory(provider);
    }

    public static ObjectConverter2 newInstance(Gson gson) {
        return new ObjectConverter2(gson);
    }
}
