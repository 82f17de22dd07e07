/*
 * Dagger factory that wraps the Android Application in an ApplicationInfo. Each get() resolves the
 * stored Application provider and passes it to newInstance. The javax.inject create overload first
 * adapts its provider with Providers.asDaggerProvider.
 */
package app.quiz.user;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ApplicationInfo_Factory implements Factory<ApplicationInfo> {
    public final Provider<Application> applicationProvider;

    public ApplicationInfo_Factory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    @Override
    public ApplicationInfo get() {
        // A new ApplicationInfo is built on every call, though each one wraps whatever Application
        // the provider returns.
        return newInstance(this.applicationProvider.get());
    }

    public static ApplicationInfo_Factory create(javax.inject.Provider<Application> provider) {
        return new ApplicationInfo_Factory(Providers.asDaggerProvider(provider));
    }

    public static ApplicationInfo_Factory create(Provider<Application> provider) {
        return new ApplicationInfo_Factory(provider);
    }

    public static ApplicationInfo newInstance(Application application) {
        return new ApplicationInfo(application);
    }
}
