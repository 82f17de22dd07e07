/*
 * Builds ProfileViewModel instances from seventeen dependency providers in a Dagger factory. The
 * providers are stored once, through either create overload or the constructor, and each get()
 * call pulls one value from every provider, casts it to its parameter type and passes all of them
 * to newInstance, which calls the ProfileViewModel constructor. The only shared state is the set
 * of final provider fields; no view model is cached, so each get() returns a new object. The
 * argument order is fixed across the constructor, both create overloads, newInstance and the view
 * model constructor, and all five must stay in step.
 */
package app.profile;

import android.app.Application;
import android.content.Context;

import history.HistoryRepository;
import app.unity.settings.ReactionsUseCase;
import app.unity.settings.StatisticUseCase;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.comments.data.local.CommentsPreferences;
import ch.valneza.unity.comments.data.usecase.CommentsHistoryUseCase;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import ch.valneza.unitysdk.language.domain.FirebaseFlutterFileUpdateUseCase;
import ch.valneza.unitystory.misc.util.NanoIDUtils;

/**
 * Implements the raw Factory type, so get() can narrow its return type to ProfileViewModel by
 * covariant override and callers holding this class need no cast.
 */
public final class PresenterFactory implements dagger.internal.Factory {
    /**
     * The fields are declared in alphabetical order, which differs from the constructor's
     * parameter order; the assignments in the constructor, not this list, decide which provider
     * feeds which view model argument.
     */
    public final dagger.internal.Provider applicationProvider;
    public final dagger.internal.Provider appDispatchersProvider;
    public final dagger.internal.Provider commentsPreferencesProvider;
    public final dagger.internal.Provider commentsUseCaseProvider;
    public final dagger.internal.Provider contextProvider;
    public final dagger.internal.Provider converterProvider;
    public final dagger.internal.Provider endpointConfigUtilsProvider;
    public final dagger.internal.Provider fbConfigObservableValuesProvider;
    public final dagger.internal.Provider firebaseConfigValuesProvider;
    public final dagger.internal.Provider firebaseRemoteConfigProvider;
    public final dagger.internal.Provider flutterFileUpdateUseCaseProvider;
    public final dagger.internal.Provider historyUseCaseProvider;
    public final dagger.internal.Provider nanoIDUtilsProvider;
    public final dagger.internal.Provider reactionsUseCaseProvider;
    public final dagger.internal.Provider statisticUseCaseProvider;
    public final dagger.internal.Provider unityPushApiProvider;
    public final dagger.internal.Provider unityStoryRepositoryProvider;

    /**
     * Stores each provider as given without calling it, so no dependency is obtained until get()
     * runs. Every parameter has the same raw type, so the compiler cannot catch a misordered call;
     * the 7th and 15th providers are even cast to the same type in get(), so swapping them would
     * still pass every cast, and only the position keeps them apart.
     */
    public PresenterFactory(dagger.internal.Provider applicationProvider, dagger.internal.Provider statisticUseCaseProvider, dagger.internal.Provider commentsUseCaseProvider, dagger.internal.Provider endpointConfigUtilsProvider, dagger.internal.Provider appDispatchersProvider, dagger.internal.Provider nanoIDUtilsProvider, dagger.internal.Provider firebaseRemoteConfigProvider, dagger.internal.Provider historyUseCaseProvider, dagger.internal.Provider unityPushApiProvider, dagger.internal.Provider unityStoryRepositoryProvider, dagger.internal.Provider reactionsUseCaseProvider, dagger.internal.Provider converterProvider, dagger.internal.Provider fbConfigObservableValuesProvider, dagger.internal.Provider contextProvider, dagger.internal.Provider firebaseConfigValuesProvider, dagger.internal.Provider commentsPreferencesProvider, dagger.internal.Provider flutterFileUpdateUseCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.statisticUseCaseProvider = statisticUseCaseProvider;
        this.commentsUseCaseProvider = commentsUseCaseProvider;
        this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
        this.appDispatchersProvider = appDispatchersProvider;
        this.nanoIDUtilsProvider = nanoIDUtilsProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
        this.historyUseCaseProvider = historyUseCaseProvider;
        this.unityPushApiProvider = unityPushApiProvider;
        this.unityStoryRepositoryProvider = unityStoryRepositoryProvider;
        this.reactionsUseCaseProvider = reactionsUseCaseProvider;
        this.converterProvider = converterProvider;
        this.fbConfigObservableValuesProvider = fbConfigObservableValuesProvider;
        this.contextProvider = contextProvider;
        this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
        this.commentsPreferencesProvider = commentsPreferencesProvider;
        this.flutterFileUpdateUseCaseProvider = flutterFileUpdateUseCaseProvider;
    }

    /**
     * Takes javax.inject.Provider sources and converts each through asDaggerProvider, keeping the positional
     * order, before handing them to the constructor.
     */
    public static PresenterFactory create(javax.inject.Provider applicationProvider, javax.inject.Provider statisticUseCaseProvider, javax.inject.Provider commentsUseCaseProvider, javax.inject.Provider endpointConfigUtilsProvider, javax.inject.Provider appDispatchersProvider, javax.inject.Provider nanoIDUtilsProvider, javax.inject.Provider firebaseRemoteConfigProvider, javax.inject.Provider historyUseCaseProvider, javax.inject.Provider unityPushApiProvider, javax.inject.Provider unityStoryRepositoryProvider, javax.inject.Provider reactionsUseCaseProvider, javax.inject.Provider converterProvider, javax.inject.Provider fbConfigObservableValuesProvider, javax.inject.Provider contextProvider, javax.inject.Provider firebaseConfigValuesProvider, javax.inject.Provider commentsPreferencesProvider, javax.inject.Provider flutterFileUpdateUseCaseProvider) {
        // Arguments statically typed as javax.inject.Provider resolve to this overload; the 17
        // converted providers are passed on in the order they arrive, so that order must match the
        // constructor's.
        return new PresenterFactory(dagger.internal.Providers.asDaggerProvider(applicationProvider), dagger.internal.Providers.asDaggerProvider(statisticUseCaseProvider), dagger.internal.Providers.asDaggerProvider(commentsUseCaseProvider), dagger.internal.Providers.asDaggerProvider(endpointConfigUtilsProvider), dagger.internal.Providers.asDaggerProvider(appDispatchersProvider), dagger.internal.Providers.asDaggerProvider(nanoIDUtilsProvider), dagger.internal.Providers.asDaggerProvider(firebaseRemoteConfigProvider), dagger.internal.Providers.asDaggerProvider(historyUseCaseProvider), dagger.internal.Providers.asDaggerProvider(unityPushApiProvider), dagger.internal.Providers.asDaggerProvider(unityStoryRepositoryProvider), dagger.internal.Providers.asDaggerProvider(reactionsUseCaseProvider), dagger.internal.Providers.asDaggerProvider(converterProvider), dagger.internal.Providers.asDaggerProvider(fbConfigObservableValuesProvider), dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(firebaseConfigValuesProvider), dagger.internal.Providers.asDaggerProvider(commentsPreferencesProvider), dagger.internal.Providers.asDaggerProvider(flutterFileUpdateUseCaseProvider));
    }

    /**
     * Builds a new ProfileViewModel on every call: all seventeen providers are queried first, in
     * constructor order, and only then is newInstance called, so an exception from any provider
     * leaves no partly built view model. Whether a provider hands back a shared or a fresh
     * instance is decided by that provider, not by this factory.
     */
    @Override
    public final ProfileViewModel get() {
        // Raw providers return Object; a provider supplying the wrong type fails at its cast in
        // the newInstance call below with a ClassCastException, not here.
        Object application = this.applicationProvider.get();
        Object statisticUseCase = this.statisticUseCaseProvider.get();
        Object commentsUseCase = this.commentsUseCaseProvider.get();
        Object endpointConfigUtils = this.endpointConfigUtilsProvider.get();
        Object appDispatchers = this.appDispatchersProvider.get();
        Object nanoIDUtils = this.nanoIDUtilsProvider.get();
        Object firebaseRemoteConfig = this.firebaseRemoteConfigProvider.get();
        Object historyUseCase = this.historyUseCaseProvider.get();
        Object unityPushApi = this.unityPushApiProvider.get();
        Object unityStoryRepository = this.unityStoryRepositoryProvider.get();
        Object reactionsUseCase = this.reactionsUseCaseProvider.get();
        Object converter = this.converterProvider.get();
        Object fbConfigObservableValues = this.fbConfigObservableValuesProvider.get();
        Object context = this.contextProvider.get();
        // This local shares its name with the field and shadows it for the rest of the method; any
        // later read of the provider itself must go through this.firebaseConfigValuesProvider.
        Object firebaseConfigValuesProvider = this.firebaseConfigValuesProvider.get();
        Object commentsPreferences = this.commentsPreferencesProvider.get();
        Object flutterFileUpdateUseCase = this.flutterFileUpdateUseCaseProvider.get();
        // The 7th and 15th values are cast to the same type, and an Application is also a Context,
        // so the 1st and 14th values pass each other's casts too; those pairs stay apart only by
        // position.
        return newInstance(
                (Application) application,
                (StatisticUseCase) statisticUseCase,
                (CommentsHistoryUseCase) commentsUseCase,
                (EndpointConfigUtils) endpointConfigUtils,
                (AppDispatchers) appDispatchers,
                (NanoIDUtils) nanoIDUtils,
                (FirebaseConfigValuesProvider) firebaseRemoteConfig,
                (HistoryRepository) historyUseCase,
                (UnityPushApi) unityPushApi,
                (UnityRepository) unityStoryRepository,
                (ReactionsUseCase) reactionsUseCase,
                (ObjectToStringConverter) converter,
                (FirebaseConfigObservableValues) fbConfigObservableValues,
                (Context) context,
                (FirebaseConfigValuesProvider) firebaseConfigValuesProvider,
                (CommentsPreferences) commentsPreferences,
                (FirebaseFlutterFileUpdateUseCase) flutterFileUpdateUseCase
        );
    }

    /**
     * Static entry that takes already resolved dependencies and calls the ProfileViewModel
     * constructor with them in the same order, with no checks or conversion, so it builds the view
     * model without any provider.
     */
    public static ProfileViewModel newInstance(Application application, StatisticUseCase statisticUseCase, CommentsHistoryUseCase commentsUseCase, EndpointConfigUtils endpointConfigUtils, AppDispatchers appDispatchers, NanoIDUtils nanoIDUtils, FirebaseConfigValuesProvider firebaseRemoteConfig, HistoryRepository historyUseCase, UnityPushApi unityPushApi, UnityRepository unityStoryRepository, ReactionsUseCase reactionsUseCase, ObjectToStringConverter converter, FirebaseConfigObservableValues fbConfigObservableValues, Context context, FirebaseConfigValuesProvider firebaseConfigValuesProvider, CommentsPreferences commentsPreferences, FirebaseFlutterFileUpdateUseCase flutterFileUpdateUseCase) {
        return new ProfileViewModel(application, statisticUseCase, commentsUseCase, endpointConfigUtils, appDispatchers, nanoIDUtils, firebaseRemoteConfig, historyUseCase, unityPushApi, unityStoryRepository, reactionsUseCase, converter, fbConfigObservableValues, context, firebaseConfigValuesProvider, commentsPreferences, flutterFileUpdateUseCase);
    }

    /**
     * Overload for arguments already typed as dagger.internal.Provider: a call whose arguments all
     * have that static type resolves here, and they go to the constructor without the conversion
     * that the javax.inject overload above applies.
     */
    public static PresenterFactory create(
            dagger.internal.Provider applicationProvider,
            dagger.internal.Provider statisticUseCaseProvider,
            dagger.internal.Provider commentsUseCaseProvider,
            dagger.internal.Provider endpointConfigUtilsProvider,
            dagger.internal.Provider appDispatchersProvider,
            dagger.internal.Provider nanoIDUtilsProvider,
            dagger.internal.Provider firebaseRemoteConfigProvider,
            dagger.internal.Provider historyUseCaseProvider,
            dagger.internal.Provider unityPushApiProvider,
            dagger.internal.Provider unityStoryRepositoryProvider,
            dagger.internal.Provider reactionsUseCaseProvider,
            dagger.internal.Provider converterProvider,
            dagger.internal.Provider fbConfigObservableValuesProvider,
            dagger.internal.Provider contextProvider,
            dagger.internal.Provider firebaseConfigValuesProvider,
            dagger.internal.Provider commentsPreferencesProvider,
            dagger.internal.Provider flutterFileUpdateUseCaseProvider
    ) {
        return new PresenterFactory(applicationProvider, statisticUseCaseProvider, commentsUseCaseProvider, endpointConfigUtilsProvider, appDispatchersProvider, nanoIDUtilsProvider, firebaseRemoteConfigProvider, historyUseCaseProvider, unityPushApiProvider, unityStoryRepositoryProvider, reactionsUseCaseProvider, converterProvider, fbConfigObservableValuesProvider, contextProvider, firebaseConfigValuesProvider, commentsPreferencesProvider, flutterFileUpdateUseCaseProvider);
    }
}
