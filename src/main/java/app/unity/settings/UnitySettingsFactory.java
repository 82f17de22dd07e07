/*
 * Dagger factory for UnitySettings: ten providers, one per constructor dependency, are stored at
 * construction, and each get pulls a value from every one and passes them to newInstance, which
 * runs the UnitySettings constructor. Two create overloads let callers pass either javax.inject
 * providers, which are wrapped with Providers.asDaggerProvider, or Dagger providers, which are
 * kept as given.
 */
package app.unity.settings;

import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import session.UserSessionInfoImpl;
import tracking.ContentTracker;

/**
 * Nothing is cached: every get builds a new UnitySettings, and sharing of its dependencies is
 * decided by the providers' own scoping.
 */
public final class UnitySettingsFactory implements Factory<UnitySettings> {
    public final Provider<PreferenceUtils> preferenceStorageProvider;
    /**
     * Two preference sources are injected separately: PreferenceUtils and UnityPreferenceUtils,
     * each through its own provider.
     */
    public final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;
    public final Provider<ObjectToStringConverter> objectToStringConverterProvider;
    public final Provider<UnityTrackingManager> trackingManagerProvider;
    public final Provider<UnityBrivetroManager> tdaManagerProvider;
    public final Provider<OneIdManager> oneIdManagerProvider;
    public final Provider<UserSessionInfoImpl> userSessionInfoProvider;
    public final Provider<AppDispatchers> appDispatchersProvider;
    /**
     * Supplies the ContentTracker that is passed to UnitySettings in the trackMeta position.
     */
    public final Provider<ContentTracker> trackMetaProvider;
    public final Provider<UnityFBConfigRepository> unityFBConfigRepositoryProvider;

    /**
     * Only stores the providers; no dependency is resolved here, so building the factory cannot
     * fail because a dependency cannot be created.
     */
    public UnitySettingsFactory(Provider<PreferenceUtils> preferenceStorageProvider, Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider, Provider<ObjectToStringConverter> objectToStringConverterProvider, Provider<UnityTrackingManager> trackingManagerProvider, Provider<UnityBrivetroManager> tdaManagerProvider, Provider<OneIdManager> oneIdManagerProvider, Provider<UserSessionInfoImpl> userSessionInfoProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<ContentTracker> trackMetaProvider, Provider<UnityFBConfigRepository> unityFBConfigRepositoryProvider) {
        this.preferenceStorageProvider = preferenceStorageProvider;
        this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
        this.objectToStringConverterProvider = objectToStringConverterProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.tdaManagerProvider = tdaManagerProvider;
        this.oneIdManagerProvider = oneIdManagerProvider;
        this.userSessionInfoProvider = userSessionInfoProvider;
        this.appDispatchersProvider = appDispatchersProvider;
        this.trackMetaProvider = trackMetaProvider;
        this.unityFBConfigRepositoryProvider = unityFBConfigRepositoryProvider;
    }

    /**
     * For javax.inject providers: each of the ten is adapted with Providers.asDaggerProvider
     * before reaching the constructor, in unchanged order.
     */
    public static UnitySettingsFactory create(javax.inject.Provider<PreferenceUtils> preferenceStorageProvider, javax.inject.Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider, javax.inject.Provider<ObjectToStringConverter> objectToStringConverterProvider, javax.inject.Provider<UnityTrackingManager> trackingManagerProvider, javax.inject.Provider<UnityBrivetroManager> tdaManagerProvider, javax.inject.Provider<OneIdManager> oneIdManagerProvider, javax.inject.Provider<UserSessionInfoImpl> userSessionInfoProvider, javax.inject.Provider<AppDispatchers> appDispatchersProvider, javax.inject.Provider<ContentTracker> trackMetaProvider, javax.inject.Provider<UnityFBConfigRepository> unityFBConfigRepositoryProvider) {
        return new UnitySettingsFactory(Providers.asDaggerProvider(preferenceStorageProvider), Providers.asDaggerProvider(unityPreferenceUtilsProvider), Providers.asDaggerProvider(objectToStringConverterProvider), Providers.asDaggerProvider(trackingManagerProvider), Providers.asDaggerProvider(tdaManagerProvider), Providers.asDaggerProvider(oneIdManagerProvider), Providers.asDaggerProvider(userSessionInfoProvider), Providers.asDaggerProvider(appDispatchersProvider), Providers.asDaggerProvider(trackMetaProvider), Providers.asDaggerProvider(unityFBConfigRepositoryProvider));
    }

    /**
     * Builds UnitySettings from values already at hand, without providers; get uses it too, so any
     * change to the UnitySettings constructor needs matching changes here, in get and in the
     * fields.
     */
    public static UnitySettings newInstance(PreferenceUtils preferenceStorage, UnityPreferenceUtils unityPreferenceUtils, ObjectToStringConverter objectToStringConverter, UnityTrackingManager trackingManager, UnityBrivetroManager tdaManager, OneIdManager oneIdManager, UserSessionInfoImpl userSessionInfo, AppDispatchers appDispatchers, ContentTracker trackMeta, UnityFBConfigRepository unityFBConfigRepository) {
        return new UnitySettings(preferenceStorage, unityPreferenceUtils, objectToStringConverter, trackingManager, tdaManager, oneIdManager, userSessionInfo, appDispatchers, trackMeta, unityFBConfigRepository);
    }

    /**
     * For Dagger providers: they reach the constructor unchanged.
     */
    public static UnitySettingsFactory create(Provider<PreferenceUtils> preferenceStorageProvider, Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider, Provider<ObjectToStringConverter> objectToStringConverterProvider, Provider<UnityTrackingManager> trackingManagerProvider, Provider<UnityBrivetroManager> tdaManagerProvider, Provider<OneIdManager> oneIdManagerProvider, Provider<UserSessionInfoImpl> userSessionInfoProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<ContentTracker> trackMetaProvider, Provider<UnityFBConfigRepository> unityFBConfigRepositoryProvider) {
        return new UnitySettingsFactory(preferenceStorageProvider, unityPreferenceUtilsProvider, objectToStringConverterProvider, trackingManagerProvider, tdaManagerProvider, oneIdManagerProvider, userSessionInfoProvider, appDispatchersProvider, trackMetaProvider, unityFBConfigRepositoryProvider);
    }

    /**
     * Resolves the providers left to right in field order, one get each per call; if any provider
     * throws, no UnitySettings is created and the providers after it are not called.
     */
    @Override
    public final UnitySettings get() {
        return newInstance(this.preferenceStorageProvider.get(), this.unityPreferenceUtilsProvider.get(), this.objectToStringConverterProvider.get(), this.trackingManagerProvider.get(), this.tdaManagerProvider.get(), this.oneIdManagerProvider.get(), this.userSessionInfoProvider.get(), this.appDispatchersProvider.get(), this.trackMetaProvider.get(), this.unityFBConfigRepositoryProvider.get());
    }
}
