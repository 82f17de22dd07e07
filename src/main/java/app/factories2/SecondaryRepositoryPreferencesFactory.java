package app.factories2;

import app.story.factory.IxteTroCallback;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import di.DaggerProviders;
import di.InstanceFactory;
import di.InstanceProvider;
import providers.JavaxProvider;

/**
 * Injection factory for FeedVisitors, built the same way as the story repository factory. Both
 * providers are resolved again on every get().
 */
public final class SecondaryRepositoryPreferencesFactory implements InstanceFactory {
    public final InstanceProvider repository;
    public final InstanceProvider preferenceUtils;

    public SecondaryRepositoryPreferencesFactory(InstanceProvider repositoryProvider, InstanceProvider preferenceUtilsProvider) {
        this.repository = repositoryProvider;
        this.preferenceUtils = preferenceUtilsProvider;
    }

    /**
     * Wraps each JavaxProvider with asDaggerProvider. The two arguments share one type, so a swap
     * compiles, and the order must match the constructor.
     */
    public static SecondaryRepositoryPreferencesFactory create(JavaxProvider repositoryProvider, JavaxProvider preferenceUtilsProvider) {
        return new SecondaryRepositoryPreferencesFactory(DaggerProviders.asDaggerProvider(repositoryProvider), DaggerProviders.asDaggerProvider(preferenceUtilsProvider));
    }

    public static FeedVisitors newInstance(IxteTroCallback repository, UnityPreferenceUtils preferenceUtils) {
        return new FeedVisitors(repository, preferenceUtils);
    }

    public static SecondaryRepositoryPreferencesFactory create(InstanceProvider repositoryProvider, InstanceProvider preferenceUtilsProvider) {
        return new SecondaryRepositoryPreferencesFactory(repositoryProvider, preferenceUtilsProvider);
    }

    /**
     * The casts throw ClassCastException if a provider yields an unexpected type. Each call
     * returns a new FeedVisitors.
     */
    @Override
    public final FeedVisitors get() {
        FeedVisitors feedVisitors = newInstance((IxteTroCallback) this.repository.get(), (UnityPreferenceUtils) this.preferenceUtils.get());
        return feedVisitors;
    }
}
