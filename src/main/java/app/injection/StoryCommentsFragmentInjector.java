/*
 * Fills a StoryCommentsFragment entirely through StoryCommentsFragment_MembersInjector, one
 * dependency per static call. Most values come from the app component's providers or its core
 * component, and each core lookup is null-checked, so a missing binding stops injection with a
 * NullPointerException. The repository, ad-state manager and reactions use case are constructed
 * here for every fragment. Gamification and the article activity repository are handed over as
 * Lazy wrappers, so their providers run only when the fragment first uses them.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.comments.data.local.CommentsPreferences;
import ch.valneza.unity.comments.data.remote.CommentsService;
import ch.valneza.unity.comments.data.remote.CommentsServiceHeaderProvider;
import ch.valneza.unity.comments.data.repository.UnityCommentsRepository;
import ch.valneza.unity.comments.domain.usecase.CommentsReactionsStyleUseCase;
import ch.valneza.unity.comments.ui.StoryCommentsFragment;
import ch.valneza.unity.comments.ui.StoryCommentsFragment_MembersInjector;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.feature.ads.AdStateManager;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

public final class StoryCommentsFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final MainActivityComponent activityComponent;

    public StoryCommentsFragmentInjector(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.component = appComponent;
        this.activityComponent = mainActivityComponent;
    }

    @Override
    public final void inject(Object o) {
        StoryCommentsFragment instance = (StoryCommentsFragment) o;
        StoryCommentsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get());
        UnityTrackingManager provideUnityTrackingManager = this.component.appComponent.provideUnityTrackingManager();
        dagger.internal.Preconditions.checkNotNullFromComponent(provideUnityTrackingManager);
        StoryCommentsFragment_MembersInjector.injectTrackingManager(instance, provideUnityTrackingManager);
        // The comments tracking manager is produced by a static helper on AppComponent that takes
        // the component as its argument.
        StoryCommentsFragment_MembersInjector.injectCommentsTDATrackingManager(instance, AppComponent.commentsTdaTrackingManager(this.component));
        CommentsService commentsService = (CommentsService) this.component.commentsServiceProvider.get();
        UnityDataConfig provideUnityDataConfig = this.component.appComponent.provideUnityDataConfig();
        dagger.internal.Preconditions.checkNotNullFromComponent(provideUnityDataConfig);
        UnityFBConfigValuesProvider provideUnityFBConfigValuesProvider = this.component.appComponent.provideUnityFBConfigValuesProvider();
        dagger.internal.Preconditions.checkNotNullFromComponent(provideUnityFBConfigValuesProvider);
        ObjectToStringConverter provideObjectToStringConverter = this.component.appComponent.provideObjectToStringConverter();
        dagger.internal.Preconditions.checkNotNullFromComponent(provideObjectToStringConverter);
        // Like the tracking manager, the header provider comes from a static AppComponent helper;
        // it is the last of the five repository inputs collected above.
        CommentsServiceHeaderProvider commentsServiceHeaderProvider = AppComponent.commentsServiceHeaderProvider(this.component);
        AppComponent appComponent = this.component;
        // The repository is created new for every injected fragment from those five inputs and
        // handed over through the comment-validation injector method.
        StoryCommentsFragment_MembersInjector.injectCommentValidateRepository(instance, new UnityCommentsRepository(commentsService, provideUnityDataConfig, provideUnityFBConfigValuesProvider, provideObjectToStringConverter, commentsServiceHeaderProvider));
        StoryCommentsFragment_MembersInjector.injectPreferences(instance, (CommentsPreferences) appComponent.commentsPreferencesProvider.get());
        StoryCommentsFragment_MembersInjector.injectAdStateManager(instance, new AdStateManager());
        // A separate core lookup of the remote-config provider feeds the reactions use case and is
        // null-checked on its own.
        UnityFBConfigValuesProvider provideUnityFBConfigValuesProvider2 = appComponent.appComponent.provideUnityFBConfigValuesProvider();
        dagger.internal.Preconditions.checkNotNullFromComponent(provideUnityFBConfigValuesProvider2);
        StoryCommentsFragment_MembersInjector.injectCommentsReactionsStyleUseCase(instance, new CommentsReactionsStyleUseCase(provideUnityFBConfigValuesProvider2));
        // Gamification comes from the activity component and the article activity repository from
        // the app component; DoubleCheck.lazy runs each provider's get at most once, on first use.
        StoryCommentsFragment_MembersInjector.injectGamification(instance, dagger.internal.DoubleCheck.lazy(this.activityComponent.gamificationProvider));
        StoryCommentsFragment_MembersInjector.injectArticleActivityRepository(instance, dagger.internal.DoubleCheck.lazy(appComponent.articleActivityRepositoryProvider));
    }
}
