/*
 * Hands out the OkHttpClient from the core component: each get asks the component again, caches
 * nothing here, and throws NullPointerException if the component returns null.
 */
package app.injection;

import component.DaggerAppComponent;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements dagger.internal.Provider {
    public final DaggerAppComponent appComponent;

    public OkHttpClientProvider(DaggerAppComponent appComponentBase) {
        this.appComponent = appComponentBase;
    }

    @Override
    public final Object get() {
        OkHttpClient provideOkHttpClient = this.appComponent.provideOkHttpClient();
        dagger.internal.Preconditions.checkNotNullFromComponent(provideOkHttpClient);
        return provideOkHttpClient;
    }
}
