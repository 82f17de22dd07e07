/*
 * Supplies the LocationRepository by handing it the whole quiz back end, read from the provider on
 * each get(), and builds a new repository per call.
 */
package app.quiz.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import datasource.LocationRepository;
import remote.QuizBackend;

public final class SecureStorageFactory implements Factory<LocationRepository> {
    public final Provider<QuizBackend> backendProvider;

    public SecureStorageFactory(Provider<QuizBackend> backendProvider) {
        this.backendProvider = backendProvider;
    }

    @Override
    public LocationRepository get() {
        return newInstance(this.backendProvider.get());
    }

    public static SecureStorageFactory create(javax.inject.Provider<QuizBackend> backendProvider) {
        return new SecureStorageFactory(Providers.asDaggerProvider(backendProvider));
    }

    public static SecureStorageFactory create(Provider<QuizBackend> backendProvider) {
        return new SecureStorageFactory(backendProvider);
    }

    public static LocationRepository newInstance(QuizBackend backend) {
        // Unlike the user and content repositories, this one receives the back end object itself
        // rather than just its client and base URL.
        return new LocationRepository(backend);
    }
}
