/*
 * Dagger factory for UserIdentity. It keeps providers for the user info utilities and for
 * ApplicationInfo. Each get() resolves both and passes them, in that order, to the UserIdentity
 * constructor through newInstance. The javax.inject create overload wraps its providers with
 * Providers.asDaggerProvider, and the other overload stores them unchanged.
 */
package app.quiz.user;

import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import identity.UserIdentity;

/** Builds the quiz user's identity from the user info and the application. */
public final class UserIdentity_Factory implements Factory<UserIdentity> {
    public final Provider<UserInfoUtils> userInfoUtilsProvider;
    public final Provider<ApplicationInfo> applicationInfoProvider;

    public UserIdentity_Factory(Provider<UserInfoUtils> provider, Provider<ApplicationInfo> provider2) {
        this.userInfoUtilsProvider = provider;
        this.applicationInfoProvider = provider2;
    }

    @Override
    public UserIdentity get() {
        // Nothing is cached, so every call builds a separate identity from freshly resolved
        // dependencies.
        return newInstance(this.userInfoUtilsProvider.get(), this.applicationInfoProvider.get());
    }

    public static UserIdentity_Factory create(javax.inject.Provider<UserInfoUtils> provider, javax.inject.Provider<ApplicationInfo> provider2) {
        return new UserIdentity_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    public static UserIdentity_Factory create(Provider<UserInfoUtils> provider, Provider<ApplicationInfo> provider2) {
        return new UserIdentity_Factory(provider, provider2);
    }

    /**
     * Static so that callers holding both values can build an identity without a factory instance.
     */
    public static UserIdentity newInstance(UserInfoUtils userInfoUtils, ApplicationInfo applicationInfo) {
        return new UserIdentity(userInfoUtils, applicationInfo);
    }
}
