/*
 * Assembles the quiz feature's object graph on top of an app-level DaggerAppComponent and hands
 * its pieces to quiz screens. The constructor wires each binding once: app services come through
 * small bridge providers built with id 0, objects meant to be shared are wrapped in DoubleCheck so
 * each is created at most once per component, and other factories are passed on as they are. Four
 * ViewModel providers are gathered into a class-keyed map behind a single memoized
 * ViewModelProvider.Factory. The getters read services straight from the app component, and the
 * inject methods copy that factory and the sound and animation helpers into activity and fragment
 * fields.
 */
package app.di4;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.quiz.ui.activity.MainQuizActivity;
import ch.valneZa.i20Min.quiz.ui.activity.WinnerActivity;
import ch.valneZa.i20Min.quiz.ui.fragment.AlreadyPlayedFragment;
import ch.valneZa.i20Min.quiz.ui.fragment.EndFragment;
import ch.valneZa.i20Min.quiz.ui.fragment.QuizFragment;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils_Factory;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.ui.connectivity.NetworkUtils_Factory;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils_Factory;

import component.DaggerAppComponent;
import app.player2.AppResourceHolder;
import app.player2.PlaybackPositionHolder;
import app.quiz.data.HandlerFactory;
import app.quiz.data.LocalCacheFactory;
import app.quiz.di.QuizApiFactory;
import app.quiz.di.QuizDaoFactory;
import app.quiz.di.QuizDatabaseFactory;
import app.quiz.di.QuizModule;
import app.quiz.di.QuizRepositoryHelperFactory;
import app.quiz.di.QuizServiceFactory;
import app.quiz.di.QuizSettingsFactory;
import app.quiz.di.QuizStorageFactory;
import app.quiz.end.AlreadyPlayedViewModel;
import app.quiz.end.AlreadyPlayedViewModelFactory;
import app.quiz.end.EndViewModel;
import app.quiz.end.EndViewModelFactory;
import app.quiz.local.LocalWinRepositoryFactory;
import app.quiz.mapper.MapperFactory;
import app.quiz.repository.CacheRepositoryFactory;
import app.quiz.repository.ContentSourceFactory;
import app.quiz.repository.SecureStorageFactory;
import app.quiz.repository.SettingsRepositoryFactory;
import app.quiz.repository.UserSyncRepositoryFactory;
import app.quiz.sound.MediaPlayerHolder;
import app.quiz.sound.MediaPlayerHolderFactory;
import app.quiz.sound.SpoolSoundPlayerFactory;
import app.quiz.sound.WinnerSoundFactory;
import app.quiz.ui.QuizPresenterFactory;
import app.quiz.ui.QuizViewModel;
import app.quiz.ui.WinnerFormViewModel;
import app.quiz.ui.WinnerViewModelFactory;
import app.quiz.usecase.MapperUseCaseFactory;
import app.quiz.user.ApplicationInfo_Factory;
import app.quiz.user.UserIdentity_Factory;
import app.viewmodel.MapViewModelFactoryFactory;
import app.lifecycle.observers.ConfigProviderFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ui.animation.AnimationFactoryHolder;
import ui.animation.AnimationPlayerFactoryHolder;
import quiz2.FirebaseConfigFactory;
import quiz2.InfoUseCaseFactory;
import quiz2.StateFactoryHolder;
import quiz2.TimerFactoryHolder;
import quiz3.ContentRepositoryFactory;
import quiz3.DecryptConfigFactory;
import quiz3.ExternalEmailFactory;
import quiz3.FirebaseUuidFactory;
import quiz3.LocalCountFactory;
import quiz3.LocalRepositoryFactory;
import quiz3.ObjectConverterFactory;
import quiz3.PushConfigFactory;
import quiz3.PushUseCaseFactory;
import quiz3.QuizTaskFactory;
import quiz3.ScreenDependenciesFactory;
import quiz3.SecureSyncFactory;
import quiz3.As3RepositoryFactory;
import quiz3.UserSyncFactory;

public final class QuizComponentImpl implements QuizComponent {
    /**
     * Used by the three service getters; the bridge providers below get the same object as their
     * source.
     */
    public final DaggerAppComponent baseComponent;
    /**
     * Holds the PlaybackPositionHolder given to the constructor, so the presenter and media player
     * factories both receive that one object.
     */
    public final InstanceFactory instanceFactory;
    public final Provider mediaPlayerProvider;
    /**
     * Memoized provider for the WinnerFormViewModel map entry, created by WinnerViewModelFactory.
     */
    public final Provider mediaProvider;
    /**
     * Memoized provider for the QuizViewModel map entry, created by QuizPresenterFactory.
     */
    public final Provider quizViewModelProvider;
    public final Provider resultViewModelProvider;
    public final Provider spoolSoundProvider;
    public final WinnerSoundFactory winnerSoundProvider;
    /**
     * Memoized provider for the AlreadyPlayedViewModel map entry.
     */
    public final Provider timerViewModelProvider;
    public final Provider viewModelFactoryProvider;
    /**
     * This and trackerProvider memoize the outputs of the shared TimerFactoryHolder and
     * StateFactoryHolder, and both go only to the presenter factory.
     */
    public final Provider sourceProvider;
    public final Provider trackerProvider;
    /**
     * Id-0 bridge to the app's FirebaseConfigValuesProvider; not memoized, so each get() asks the
     * app component again.
     */
    public final FirebaseConfigValuesProvider2 firstBridge;
    public final Provider boundProvider;
    /**
     * Id-0 bridge to the application Context, used by many factories below, from the database to
     * the sound players.
     */
    public final ContextProvider dataBridge;
    public final Provider repoProvider;
    /**
     * Id-0 bridge to AppDispatchers, handed to the storage, repository, use-case and ViewModel
     * factories below.
     */
    public final AppDispatchersProvider bridgeFactory;
    public final Provider useCaseProvider;
    public final Provider mapperProvider;
    public final Provider handlerProvider;
    public final ObjectConverterFactory controllerWrapper;
    public final Provider sessionProvider;
    public final Provider settingsProvider;
    /**
     * Id-0 bridge to the Application, used for preferences, ApplicationInfo, network utils and
     * external email.
     */
    public final ApplicationProvider holderFactory;
    public final UserIdentity_Factory prefsUseCase;
    public final UserSyncFactory syncWrapper;
    public final NetworkUtils_Factory networkUtils;
    public final Provider apiProvider;
    public final Provider cacheProvider;
    public final ConfigProviderFactory dataSourceWrapper;
    public final PushConfigFactory analyticsFactory;
    public final UnityTrackingManagerProvider hostFactory;
    public final ContentSourceFactory viewModelHelper;

    /**
     * Order matters: each field is handed to later factories, so a provider must be assigned
     * before any factory that takes it. appComponentBase is cast to DaggerAppComponent only when a
     * bridge's get() runs, so a wrong type fails late.
     */
    public QuizComponentImpl(QuizModule quizModule, DaggerAppComponent appComponentBase, PlaybackPositionHolder playbackPositionHolder, AppResourceHolder appResourceFactoryHolder) {
        this.baseComponent = appComponentBase;
        this.instanceFactory = (InstanceFactory) InstanceFactory.create(playbackPositionHolder);
        this.sourceProvider = DoubleCheck.provider(TimerFactoryHolder.INSTANCE);
        this.trackerProvider = DoubleCheck.provider(StateFactoryHolder.INSTANCE);
        // Bridges are built with id 0 and the app component as source; a different id would take
        // their non-app branch instead.
        this.firstBridge = new FirebaseConfigValuesProvider2(appComponentBase, 0);
        this.boundProvider = DoubleCheck.provider(new FirebaseConfigFactory(this.firstBridge));
        this.dataBridge = new ContextProvider(appComponentBase, 0);
        // Memoized database; the DAO, storage and repository helper providers all draw on this one
        // provider, so they see the same database object.
        this.repoProvider = DoubleCheck.provider(new QuizDatabaseFactory(quizModule, this.dataBridge));
        // The DAO provider is needed only by the storage factory, so it stays a local.
        Provider provider = DoubleCheck.provider(new QuizDaoFactory(quizModule, this.repoProvider));
        this.bridgeFactory = new AppDispatchersProvider(appComponentBase, 0);
        // Memoized storage, later aliased as provider5 and shared by the local repository, local
        // count and presenter factories.
        this.useCaseProvider = DoubleCheck.provider(new QuizStorageFactory(quizModule, provider, this.repoProvider, this.bridgeFactory));
        // The service provider only feeds the mapper, so it stays local.
        Provider provider2 = DoubleCheck.provider(new QuizServiceFactory(quizModule));
        this.mapperProvider = DoubleCheck.provider(new MapperFactory(provider2));
        this.handlerProvider = DoubleCheck.provider(HandlerFactory.instance);
        // Not memoized here; the session info and screen dependency factories each hold it.
        this.controllerWrapper = new ObjectConverterFactory(this.mapperProvider, this.handlerProvider);
        this.sessionProvider = DoubleCheck.provider(new InfoUseCaseFactory(this.controllerWrapper, this.bridgeFactory));
        this.settingsProvider = DoubleCheck.provider(new QuizSettingsFactory(quizModule));
        this.holderFactory = new ApplicationProvider(appComponentBase, 0);
        // Mirrors what QuizInjector builds by hand: preference utils from the Application and
        // UnityDataConfig, user info from those plus the Context, then UserIdentity with
        // ApplicationInfo.
        UserInfoUtils_Factory userInfoUtilsFactory = UserInfoUtils_Factory.create(UnityPreferenceUtils_Factory.create(this.holderFactory, new UnityDataConfigProvider(appComponentBase, 0)), this.dataBridge);
        ApplicationProvider applicationProvider = this.holderFactory;
        ApplicationInfo_Factory applicationInfoFactory = new ApplicationInfo_Factory(applicationProvider);
        // Left unwrapped and reused by the sync, settings, content source, Firebase id and
        // external email factories.
        this.prefsUseCase = new UserIdentity_Factory(userInfoUtilsFactory, applicationInfoFactory);
        UserSyncRepositoryFactory userSyncRepositoryFactory = new UserSyncRepositoryFactory(this.settingsProvider, this.prefsUseCase);
        this.syncWrapper = new UserSyncFactory(userSyncRepositoryFactory, this.bridgeFactory);
        this.networkUtils = NetworkUtils_Factory.create(applicationProvider);
        // Wraps the AppResourceHolder given to the constructor; only the API factory takes it.
        Factory create = InstanceFactory.create(appResourceFactoryHolder);
        this.apiProvider = DoubleCheck.provider(new QuizApiFactory(quizModule, create));
        Provider provider3 = DoubleCheck.provider(new LocalCacheFactory(this.dataBridge));
        // Memoized cache repository built from the API and local cache; the As3 repository and
        // secure sync both use it.
        this.cacheProvider = DoubleCheck.provider(new CacheRepositoryFactory(this.apiProvider, provider3));
        Provider provider4 = DoubleCheck.provider(new As3RepositoryFactory(this.cacheProvider));
        this.dataSourceWrapper = new ConfigProviderFactory(this.firstBridge, this.bridgeFactory);
        DecryptConfigFactory decryptConfigFactory = new DecryptConfigFactory(this.dataSourceWrapper, this.firstBridge);
        UserIdentity_Factory userIdentityFactory = this.prefsUseCase;
        SettingsRepositoryFactory settingsRepositoryFactory = new SettingsRepositoryFactory(this.settingsProvider, userIdentityFactory);
        Provider provider5 = this.useCaseProvider;
        LocalRepositoryFactory localRepositoryFactory = new LocalRepositoryFactory(provider5);
        MapperUseCaseFactory mapperUseCaseFactory = new MapperUseCaseFactory(this.mapperProvider);
        QuizTaskFactory quizTaskFactory = new QuizTaskFactory(mapperUseCaseFactory, this.handlerProvider, this.dataSourceWrapper);
        // One push API bridge feeds both the push config and the push use case.
        UnityPushApiProvider provider6 = new UnityPushApiProvider(appComponentBase, 0);
        this.analyticsFactory = new PushConfigFactory(provider6, this.firstBridge);
        PushUseCaseFactory pushUseCaseFactory = new PushUseCaseFactory(provider6, this.analyticsFactory, this.firstBridge);
        ExternalEmailFactory externalEmailFactory = new ExternalEmailFactory(new UnityExternalEmailConfigProvider(appComponentBase, 0), userIdentityFactory, this.holderFactory);
        LocalCountFactory localCountFactory = new LocalCountFactory(provider5);
        // Collects twelve inputs for the quiz screen; the result is passed, unwrapped, only to the
        // presenter factory.
        ScreenDependenciesFactory screenDependenciesFactory = new ScreenDependenciesFactory(this.networkUtils, provider4, decryptConfigFactory, settingsRepositoryFactory, localRepositoryFactory, quizTaskFactory, this.dataSourceWrapper, this.controllerWrapper, pushUseCaseFactory, externalEmailFactory, localCountFactory, this.bridgeFactory);
        this.hostFactory = new UnityTrackingManagerProvider(appComponentBase, 0);
        this.quizViewModelProvider = DoubleCheck.provider(new QuizPresenterFactory(this.instanceFactory, this.sourceProvider, this.trackerProvider, this.boundProvider, provider5, this.sessionProvider, this.syncWrapper, screenDependenciesFactory, this.hostFactory, this.bridgeFactory, this.dataBridge));
        // EndViewModel provider, memoized, sharing the session provider with the presenter.
        this.resultViewModelProvider = DoubleCheck.provider(new EndViewModelFactory(this.sessionProvider, this.hostFactory, this.dataBridge, this.bridgeFactory, this.analyticsFactory));
        this.viewModelHelper = new ContentSourceFactory(this.settingsProvider, this.prefsUseCase);
        Provider provider7 = DoubleCheck.provider(new QuizRepositoryHelperFactory(quizModule, this.repoProvider));
        // Shared by the content repository and Firebase id factories; it takes the memoized helper
        // and database providers.
        LocalWinRepositoryFactory localWinRepositoryFactory = new LocalWinRepositoryFactory(provider7, this.repoProvider, this.bridgeFactory);
        ContentRepositoryFactory contentRepositoryFactory = new ContentRepositoryFactory(this.viewModelHelper, localWinRepositoryFactory, this.bridgeFactory);
        FirebaseUuidFactory firebaseUuidFactory = new FirebaseUuidFactory(this.firstBridge, this.prefsUseCase, localWinRepositoryFactory, this.bridgeFactory);
        SecureStorageFactory secureStorageFactory = new SecureStorageFactory(this.settingsProvider);
        SecureSyncFactory secureSyncFactory = new SecureSyncFactory(secureStorageFactory, this.dataSourceWrapper, this.cacheProvider, this.bridgeFactory);
        this.mediaProvider = DoubleCheck.provider(new WinnerViewModelFactory(contentRepositoryFactory, this.firstBridge, firebaseUuidFactory, secureSyncFactory));
        this.timerViewModelProvider = DoubleCheck.provider(new AlreadyPlayedViewModelFactory(this.bridgeFactory, this.analyticsFactory));
        // Keys are ViewModel classes and values the four memoized providers above; builder(4) is
        // sized for exactly these puts, and a class not put here has no entry.
        MapProviderFactory viewModelProviders = MapProviderFactory.builder(4).put(QuizViewModel.class, this.quizViewModelProvider).put(EndViewModel.class, this.resultViewModelProvider).put(WinnerFormViewModel.class, this.mediaProvider).put(AlreadyPlayedViewModel.class, this.timerViewModelProvider).build();
        // Memoized, so every getViewModelFactory call and inject method hands out the same
        // factory.
        this.viewModelFactoryProvider = DoubleCheck.provider(new MapViewModelFactoryFactory(viewModelProviders));
        // The media player and spool sound player are memoized per component; the winner sound
        // factory below is not.
        this.mediaPlayerProvider = DoubleCheck.provider(new MediaPlayerHolderFactory(this.instanceFactory, this.dataBridge, this.bridgeFactory));
        this.spoolSoundProvider = DoubleCheck.provider(new SpoolSoundPlayerFactory(this.dataBridge));
        this.winnerSoundProvider = new WinnerSoundFactory(this.dataBridge);
    }

    /**
     * Reads through to the app component on every call and throws NullPointerException if it
     * returns null; the other two service getters do the same.
     */
    @Override
    public FirebaseConfigValuesProvider getFirebaseConfigValuesProvider() {
        FirebaseConfigValuesProvider provideFirebaseConfigValuesProvider = this.baseComponent.getFirebaseConfigValuesProvider();
        Preconditions.checkNotNullFromComponent(provideFirebaseConfigValuesProvider);
        return provideFirebaseConfigValuesProvider;
    }

    @Override
    public UnityPushApi getPush() {
        UnityPushApi provideUnityPushApi = this.baseComponent.getUnityPushApi();
        Preconditions.checkNotNullFromComponent(provideUnityPushApi);
        return provideUnityPushApi;
    }

    @Override
    public UnityTrackingManager getUnityTrackingManager() {
        UnityTrackingManager provideUnityTrackingManager = this.baseComponent.provideUnityTrackingManager();
        Preconditions.checkNotNullFromComponent(provideUnityTrackingManager);
        return provideUnityTrackingManager;
    }

    /**
     * Always the single memoized factory from the constructor's map wiring.
     */
    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return (ViewModelProvider.Factory) this.viewModelFactoryProvider.get();
    }

    @Override
    public void inject(MainQuizActivity mainQuizActivity) {
        // Memoized, so every MainQuizActivity injected by this component gets the same
        // MediaPlayerHolder.
        mainQuizActivity.mediaPlayerHolder = (MediaPlayerHolder) this.mediaPlayerProvider.get();
        mainQuizActivity.viewModelFactory = getViewModelFactory();
    }

    @Override
    public void inject(QuizFragment quizFragment) {
        // Each Lazy creates its value on first get() and caches it; the animation factories are
        // static holders outside this component.
        quizFragment.buttonAnimator = DoubleCheck.lazy(AnimationFactoryHolder.factory);
        // Wrapping an already memoized provider means every fragment's Lazy returns the same sound
        // player.
        quizFragment.spoolSoundPlayer = DoubleCheck.lazy(this.spoolSoundProvider);
        quizFragment.progressAnimator = DoubleCheck.lazy(AnimationPlayerFactoryHolder.factory);
        quizFragment.viewModelFactory = getViewModelFactory();
    }

    @Override
    public void inject(WinnerActivity winnerActivity) {
        winnerActivity.viewModelFactory = getViewModelFactory();
    }

    @Override
    public void inject(EndFragment endFragment) {
        endFragment.viewModelFactory = getViewModelFactory();
        // winnerSoundProvider is not memoized, so each EndFragment's Lazy calls the factory on its
        // own first get().
        endFragment.winnerSound = DoubleCheck.lazy(this.winnerSoundProvider);
    }

    @Override
    public void inject(AlreadyPlayedFragment alreadyPlayedFragment) {
        alreadyPlayedFragment.viewModelFactory = getViewModelFactory();
    }
}
