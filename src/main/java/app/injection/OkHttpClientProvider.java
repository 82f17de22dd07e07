package app.injection;

import core.AppComponentBase;
import core.CoreComponent;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements r30.k_2 {
    public final AppComponentBase appComponent;

    public OkHttpClientProvider(AppComponentBase appComponentBase) {
        this.appComponent = appComponentBase;
    }

    /**
     * Fetches the client from the core component on each call. This class holds no instance of its
     * own.
     */
    @Override
    public final Object get() {
        OkHttpClient provideOkHttpClient = ((CoreComponent) this.appComponent).provideOkHttpClient();
        r30.j_2.checkNotNullFromComponent(provideOkHttpClient);
        return provideOkHttpClient;
    }
}
