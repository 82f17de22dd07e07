/*
 * Builds FeedVisitors objects for dependency injection from an IxteTroCallback repository provider
 * and a preference utility provider. After either create overload has produced the factory, each
 * get() resolves both providers and hands them to newInstance, so no FeedVisitors instance is
 * reused between calls. It takes the same two inputs as RepositoryPreferencesFactory but produces
 * a different type.
 */
package app.factories2;

import app.story.factory.IxteTroCallback;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.Providers;
import dagger.internal.Factory;
import dagger.internal.Provider;
import providers.JavaxProvider;

public final class SecondaryRepositoryPreferencesFactory implements Factory {
    /**
     * Cast to IxteTroCallback in get(); a provider that yields any other type fails there with
     * ClassCastException.
     */
    public final Provider repository;
    public final Provider preferenceUtils;

    public SecondaryRepositoryPreferencesFactory(Provider repositoryProvider, Provider preferenceUtilsProvider) {
        this.repository = repositoryProvider;
        this.preferenceUtils = preferenceUtilsProvider;
    }

    /**
     * Adapts the JavaxProvider arguments through Providers.asDaggerProvider; the second create
     * overload accepts Provider values directly.
     */
    public static SecondaryRepositoryPreferencesFactory create(JavaxProvider repositoryProvider, JavaxProvider preferenceUtilsProvider) {
        return new SecondaryRepositoryPreferencesFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(preferenceUtilsProvider));
    }

    public static FeedVisitors newInstance(IxteTroCallback repository, UnityPreferenceUtils preferenceUtils) {
        return new FeedVisitors(repository, preferenceUtils);
    }

    public static SecondaryRepositoryPreferencesFactory create(Provider repositoryProvider, Provider preferenceUtilsProvider) {
        return new SecondaryRepositoryPreferencesFactory(repositoryProvider, preferenceUtilsProvider);
    }

    @Override
    public final FeedVisitors get() {
        // Resolves the repository first and the preference utility second, matching the
        // FeedVisitors constructor's parameter order.
        FeedVisitors feedVisitors = newInstance((IxteTroCallback) this.repository.get(), (UnityPreferenceUtils) this.preferenceUtils.get());
        return feedVisitors;
    }
}
