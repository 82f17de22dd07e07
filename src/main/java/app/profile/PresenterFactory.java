package app.profile;

import android.app.Application;
import android.content.Context;

import app.history.HistoryRepository;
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
 * Builds a new ProfileViewModel on every get(), resolving all seventeen dependencies from their
 * providers at that moment; this class caches nothing itself.
 */
public final class PresenterFactory implements r30.e_2 {
    /**
     * Fields are declared in a different order from the constructor parameters; match them by
     * name, not by position.
     */
    public final r30.k_2 applicationProvider;
    public final r30.k_2 appDispatchersProvider;
    public final r30.k_2 commentsPreferencesProvider;
    public final r30.k_2 commentsUseCaseProvider;
    public final r30.k_2 contextProvider;
    public final r30.k_2 converterProvider;
    public final r30.k_2 endpointConfigUtilsProvider;
    public final r30.k_2 fbConfigObservableValuesProvider;
    public final r30.k_2 firebaseConfigValuesProvider;
    public final r30.k_2 firebaseRemoteConfigProvider;
    public final r30.k_2 flutterFileUpdateUseCaseProvider;
    public final r30.k_2 historyUseCaseProvider;
    public final r30.k_2 nanoIDUtilsProvider;
    public final r30.k_2 reactionsUseCaseProvider;
    public final r30.k_2 statisticUseCaseProvider;
    public final r30.k_2 unityPushApiProvider;
    public final r30.k_2 unityStoryRepositoryProvider;

    /**
     * All parameters share one type, so order is positional only: swapping two still compiles and
     * silently wires the wrong dependency. Both create overloads and get() rely on this order.
     */
    public PresenterFactory(r30.k_2 applicationProvider, r30.k_2 statisticUseCaseProvider, r30.k_2 commentsUseCaseProvider, r30.k_2 endpointConfigUtilsProvider, r30.k_2 appDispatchersProvider, r30.k_2 nanoIDUtilsProvider, r30.k_2 firebaseRemoteConfigProvider, r30.k_2 historyUseCaseProvider, r30.k_2 unityPushApiProvider, r30.k_2 unityStoryRepositoryProvider, r30.k_2 reactionsUseCaseProvider, r30.k_2 converterProvider, r30.k_2 fbConfigObservableValuesProvider, r30.k_2 contextProvider, r30.k_2 firebaseConfigValuesProvider, r30.k_2 commentsPreferencesProvider, r30.k_2 flutterFileUpdateUseCaseProvider) {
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
     * Takes d70.a_2 sources and converts each through asDaggerProvider, keeping the positional
     * order, before handing them to the constructor.
     */
    public static PresenterFactory create(d70.a_2 applicationProvider, d70.a_2 statisticUseCaseProvider, d70.a_2 commentsUseCaseProvider, d70.a_2 endpointConfigUtilsProvider, d70.a_2 appDispatchersProvider, d70.a_2 nanoIDUtilsProvider, d70.a_2 firebaseRemoteConfigProvider, d70.a_2 historyUseCaseProvider, d70.a_2 unityPushApiProvider, d70.a_2 unityStoryRepositoryProvider, d70.a_2 reactionsUseCaseProvider, d70.a_2 converterProvider, d70.a_2 fbConfigObservableValuesProvider, d70.a_2 contextProvider, d70.a_2 firebaseConfigValuesProvider, d70.a_2 commentsPreferencesProvider, d70.a_2 flutterFileUpdateUseCaseProvider) {
        return new PresenterFactory(r30.m_2.asDaggerProvider(applicationProvider), r30.m_2.asDaggerProvider(statisticUseCaseProvider), r30.m_2.asDaggerProvider(commentsUseCaseProvider), r30.m_2.asDaggerProvider(endpointConfigUtilsProvider), r30.m_2.asDaggerProvider(appDispatchersProvider), r30.m_2.asDaggerProvider(nanoIDUtilsProvider), r30.m_2.asDaggerProvider(firebaseRemoteConfigProvider), r30.m_2.asDaggerProvider(historyUseCaseProvider), r30.m_2.asDaggerProvider(unityPushApiProvider), r30.m_2.asDaggerProvider(unityStoryRepositoryProvider), r30.m_2.asDaggerProvider(reactionsUseCaseProvider), r30.m_2.asDaggerProvider(converterProvider), r30.m_2.asDaggerProvider(fbConfigObservableValuesProvider), r30.m_2.asDaggerProvider(contextProvider), r30.m_2.asDaggerProvider(firebaseConfigValuesProvider), r30.m_2.asDaggerProvider(commentsPreferencesProvider), r30.m_2.asDaggerProvider(flutterFileUpdateUseCaseProvider));
    }

    @Override
    public final ProfileViewModel get() {
        // Each provider is queried on every call, one after another in constructor order, so a
        // provider that creates objects yields fresh instances for each view model.
        Object application = this.applicationProvider.get();
        Object statisticUseCase = this.statisticUseCaseProvider.get();
        Object commentsUseCase = this.commentsUseCaseProvider.get();
        Object endpointConfigUtils = this.endpointConfigUtilsProvider.get();
        Object appDispatchers = this.appDispatchersProvider.get();
        Object nanoIDUtils = this.nanoIDUtilsProvider.get();
        // Cast to FirebaseConfigValuesProvider, the same type as firebaseConfigValuesProvider
        // below; two separate providers feed that type, so their positions in newInstance must not
        // be swapped.
        Object firebaseRemoteConfig = this.firebaseRemoteConfigProvider.get();
        Object historyUseCase = this.historyUseCaseProvider.get();
        Object unityPushApi = this.unityPushApiProvider.get();
        Object unityStoryRepository = this.unityStoryRepositoryProvider.get();
        Object reactionsUseCase = this.reactionsUseCaseProvider.get();
        Object converter = this.converterProvider.get();
        Object fbConfigObservableValues = this.fbConfigObservableValuesProvider.get();
        Object context = this.contextProvider.get();
        Object firebaseConfigValuesProvider = this.firebaseConfigValuesProvider.get();
        Object commentsPreferences = this.commentsPreferencesProvider.get();
        Object flutterFileUpdateUseCase = this.flutterFileUpdateUseCaseProvider.get();
        // The casts are the only type check: a provider returning the wrong type fails with
        // ClassCastException when the view model is requested, not when the factory is built.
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
     * Builds directly from ready dependencies without any providers; arguments pass to
     * ProfileViewModel in the order received.
     */
    public static ProfileViewModel newInstance(Application application, StatisticUseCase statisticUseCase, CommentsHistoryUseCase commentsUseCase, EndpointConfigUtils endpointConfigUtils, AppDispatchers appDispatchers, NanoIDUtils nanoIDUtils, FirebaseConfigValuesProvider firebaseRemoteConfig, HistoryRepository historyUseCase, UnityPushApi unityPushApi, UnityRepository unityStoryRepository, ReactionsUseCase reactionsUseCase, ObjectToStringConverter converter, FirebaseConfigObservableValues fbConfigObservableValues, Context context, FirebaseConfigValuesProvider firebaseConfigValuesProvider, CommentsPreferences commentsPreferences, FirebaseFlutterFileUpdateUseCase flutterFileUpdateUseCase) {
        return new ProfileViewModel(application, statisticUseCase, commentsUseCase, endpointConfigUtils, appDispatchers, nanoIDUtils, firebaseRemoteConfig, historyUseCase, unityPushApi, unityStoryRepository, reactionsUseCase, converter, fbConfigObservableValues, context, firebaseConfigValuesProvider, commentsPreferences, flutterFileUpdateUseCase);
    }

    /**
     * Overload for providers already of the stored type; they are used as they are, with no
     * asDaggerProvider conversion.
     */
    public static PresenterFactory create(
            r30.k_2 applicationProvider,
            r30.k_2 statisticUseCaseProvider,
            r30.k_2 commentsUseCaseProvider,
            r30.k_2 endpointConfigUtilsProvider,
            r30.k_2 appDispatchersProvider,
            r30.k_2 nanoIDUtilsProvider,
            r30.k_2 firebaseRemoteConfigProvider,
            r30.k_2 historyUseCaseProvider,
            r30.k_2 unityPushApiProvider,
            r30.k_2 unityStoryRepositoryProvider,
            r30.k_2 reactionsUseCaseProvider,
            r30.k_2 converterProvider,
            r30.k_2 fbConfigObservableValuesProvider,
            r30.k_2 contextProvider,
            r30.k_2 firebaseConfigValuesProvider,
            r30.k_2 commentsPreferencesProvider,
            r30.k_2 flutterFileUpdateUseCaseProvider
    ) {
        return new PresenterFactory(applicationProvider, statisticUseCaseProvider, commentsUseCaseProvider, endpointConfigUtilsProvider, appDispatchersProvider, nanoIDUtilsProvider, firebaseRemoteConfigProvider, historyUseCaseProvider, unityPushApiProvider, unityStoryRepositoryProvider, reactionsUseCaseProvider, converterProvider, fbConfigObservableValuesProvider, contextProvider, firebaseConfigValuesProvider, commentsPreferencesProvider, flutterFileUpdateUseCaseProvider);
    }
}
