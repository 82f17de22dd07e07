/*
 * Fills an ExtendedStoryCommentsFragment in two stages: first the members it shares with
 * StoryCommentsFragment, passed through StoryCommentsFragment_MembersInjector, then the fields the
 * extended fragment declares itself, written directly. Values come from the app component's
 * providers and its inner core component, and from the main activity component's navigator,
 * gamification, login-wall and tracking sources. Each core component lookup passes through
 * checkNotNullFromComponent, so a null result stops injection with a NullPointerException. Some
 * dependencies are wrapped in DoubleCheck.lazy so they are created only on first use, while others
 * are built fresh on every inject call.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.ui.story.ExtendedStoryCommentsFragment;
import ch.valneZa.i20Min.utils.ArticleFunctionStyleProvider;
import ch.valneza.unity.comments.data.local.CommentsPreferences;
import ch.valneza.unity.comments.data.remote.CommentsService;
import ch.valneza.unity.comments.data.remote.CommentsServiceHeaderProvider;
import ch.valneza.unity.comments.data.repository.UnityCommentsRepository;
import ch.valneza.unity.comments.domain.usecase.CommentsReactionsStyleUseCase;
import ch.valneza.unity.comments.ui.StoryCommentsFragment_MembersInjector;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.feature.ads.AdStateManager;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneZa.design.events.DesignSchemeUpdateEvent;

public final class ExtendedStoryCommentsFragmentInjector implements OctonaryFragmentMembersInjector {
    public final AppComponent component;
    public final MainActivityComponent activityComponent;

    public ExtendedStoryCommentsFragmentInjector(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.component = appComponent;
        this.activityComponent = mainActivityComponent;
    }

    @Override
    public final void inject(Object o) {
        // The cast throws ClassCastException if inject is given any other type, before any field
        // is touched.
        ExtendedStoryCommentsFragment instance = (ExtendedStoryCommentsFragment) o;
        StoryCommentsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get());
        UnityTrackingManager provideUnityTrackingManager = this.component.appComponent.provideUnityTrackingManager();
        dagger.internal.Preconditions.checkNotNullFromComponent(provideUnityTrackingManager);
        StoryCommentsFragment_MembersInjector.injectTrackingManager(instance, provideUnityTrackingManager);
        StoryCommentsFragment_MembersInjector.injectCommentsTDATrackingManager(instance, AppComponent.commentsTdaTrackingManager(this.component));
        CommentsService commentsService = (CommentsService) this.component.commentsServiceProvider.get();
        UnityDataConfig provideUnityDataConfig = this.component.appComponent.provideUnityDataConfig();
        dagger.internal.Preconditions.checkNotNullFromComponent(provideUnityDataConfig);
        UnityFBConfigValuesProvider provideUnityFBConfigValuesProvider = this.component.appComponent.provideUnityFBConfigValuesProvider();
        dagger.internal.Preconditions.checkNotNullFromComponent(provideUnityFBConfigValuesProvider);
        ObjectToStringConverter provideObjectToStringConverter = this.component.appComponent.provideObjectToStringConverter();
        dagger.internal.Preconditions.checkNotNullFromComponent(provideObjectToStringConverter);
        CommentsServiceHeaderProvider commentsServiceHeaderProvider = AppComponent.commentsServiceHeaderProvider(this.component);
        AppComponent appComponent = this.component;
        // The comment repository is built new on each injection from the comments service, data
        // config, remote-config provider, converter and header provider gathered just above.
        StoryCommentsFragment_MembersInjector.injectCommentValidateRepository(instance, new UnityCommentsRepository(commentsService, provideUnityDataConfig, provideUnityFBConfigValuesProvider, provideObjectToStringConverter, commentsServiceHeaderProvider));
        StoryCommentsFragment_MembersInjector.injectPreferences(instance, (CommentsPreferences) appComponent.commentsPreferencesProvider.get());
        StoryCommentsFragment_MembersInjector.injectAdStateManager(instance, new AdStateManager());
        // The reactions use case gets its own lookup of the remote-config provider, checked for
        // null like the first one.
        UnityFBConfigValuesProvider provideUnityFBConfigValuesProvider2 = appComponent.appComponent.provideUnityFBConfigValuesProvider();
        dagger.internal.Preconditions.checkNotNullFromComponent(provideUnityFBConfigValuesProvider2);
        StoryCommentsFragment_MembersInjector.injectCommentsReactionsStyleUseCase(instance, new CommentsReactionsStyleUseCase(provideUnityFBConfigValuesProvider2));
        MainActivityComponent mainActivityComponent = this.activityComponent;
        // DoubleCheck.lazy defers the gamification provider's get until the fragment first reads
        // the Lazy, then returns that same instance on every later read.
        StoryCommentsFragment_MembersInjector.injectGamification(instance, dagger.internal.DoubleCheck.lazy(mainActivityComponent.gamificationProvider));
        StoryCommentsFragment_MembersInjector.injectArticleActivityRepository(instance, dagger.internal.DoubleCheck.lazy(appComponent.articleActivityRepositoryProvider));
        instance.navigation = dagger.internal.DoubleCheck.lazy(mainActivityComponent.navigatorProvider);
        // A second get on the view-model factory provider fills activityModelFactory, a field
        // separate from the viewModelFactory set at the top.
        instance.activityModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        // customLoginWall is built now, at injection time, instead of being wrapped in a Lazy like
        // the neighbouring fields.
        instance.customLoginWall = mainActivityComponent.customLoginWall();
        instance.trackCIM = dagger.internal.DoubleCheck.lazy(mainActivityComponent.trackCimProvider);
        instance.pageViewTracker = dagger.internal.DoubleCheck.lazy(appComponent.pageViewTrackerProvider);
        // Like the AdStateManager above, the style provider is constructed directly, so each
        // injected fragment gets its own instance.
        instance.articleFunctionStyleProvider = new ArticleFunctionStyleProvider();
        // Resolved immediately, unlike the provider-wrapped fields.
        DesignSchemeUpdateEvent designSchemeUpdateEvent = appComponent.appComponent.getDesignSchemeUpdateEvent();
        dagger.internal.Preconditions.checkNotNullFromComponent(designSchemeUpdateEvent);
        instance.schemeEvents = designSchemeUpdateEvent;
        // blurUtils is lazy as well, so the blur utilities are requested from the app component's
        // provider only when the fragment first uses them.
        instance.blurUtils = dagger.internal.DoubleCheck.lazy(appComponent.blurUtilsProvider);
    }
}
