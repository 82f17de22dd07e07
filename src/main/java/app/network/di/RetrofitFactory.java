package app.network.di;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Caches nothing; each get() builds a Retrofit on the base URL that the settings hold now.
 */
public final class RetrofitFactory implements Factory<Retrofit> {

    public final NetworkModule module;

    public final Provider okHttpClientProvider;

    public final Provider firebaseConfigValuesProvider;

    public RetrofitFactory(NetworkModule networkModule, Provider provider, Provider provider2) {
        this.module = networkModule;
        this.okHttpClientProvider = provider;
        this.firebaseConfigValuesProvider = provider2;
    }

    public static RetrofitFactory create(NetworkModule networkModule, javax.inject.Provider javaxProvider, javax.inject.Provider javaxProvider2) {
        return new RetrofitFactory(networkModule, Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2));
    }

    public static Retrofit provideRetrofit(NetworkModule networkModule, OkHttpClient okHttpClient, FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideRetrofit(okHttpClient, firebaseConfigValuesProvider));
    }

    @Override
    public final Retrofit get() {
        return provideRetrofit(this.module, (OkHttpClient) this.okHttpClientProvider.get(), (FirebaseConfigValuesProvider) this.firebaseConfigValuesProvider.get());
    }
}
