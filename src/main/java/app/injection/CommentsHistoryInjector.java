/*
 * Fills the fields of a comments history fragment from three sources: the activity component
 * (navigator, lazy gamification), the intermediate app component (view model factory, preferences,
 * comments service, lazy repository) and the base component it wraps (config values, converter,
 * tracking). A new comments repository and a new reactions-style use case are built on every
 * inject rather than drawn from a provider.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import component.DaggerAppComponent;
import ch.valneZa.i20Min.ui.menu.comment.CommentsHistoryFragment;
import ch.valneza.unity.comments.data.local.CommentsPreferences;
import ch.valneza.unity.comments.data.remote.CommentsService;
import ch.valneza.unity.comments.data.repository.UnityCommentsRepository;
import ch.valneza.unity.comments.domain.usecase.CommentsReactionsStyleUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class CommentsHistoryInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final MainActivityComponent activityComponent;

    public CommentsHistoryInjector(AppComponent appComponent, MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final void inject(Object target) {
        // A target of any other type fails here with ClassCastException before any field is set.
        CommentsHistoryFragment instance = (CommentsHistoryFragment) target;
        DaggerAppComponent baseComponent = appComponent.appComponent;
        instance.navigator = (app.factory.Navigator) activityComponent.navigatorProvider.get();
        instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        instance.commentsTDATrackingManager = AppComponent.commentsTdaTrackingManager(appComponent);
        // A new repository is built per injection. Each base-component argument throws
        // NullPointerException if the component returns null, so a missing binding shows up during
        // injection.
        instance.commentValidateRepository = new UnityCommentsRepository((CommentsService) appComponent.commentsServiceProvider.get(), Preconditions.checkNotNullFromComponent(baseComponent.provideUnityDataConfig()), Preconditions.checkNotNullFromComponent(baseComponent.provideUnityFBConfigValuesProvider()), Preconditions.checkNotNullFromComponent(baseComponent.provideObjectToStringConverter()), AppComponent.commentsServiceHeaderProvider(appComponent));
        instance.preferences = (CommentsPreferences) appComponent.commentsPreferencesProvider.get();
        // The view model factory provider is queried a second time, so this field holds whatever
        // that second call returns.
        instance.vmCommentsFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        instance.trackingManager = Preconditions.checkNotNullFromComponent(baseComponent.provideUnityTrackingManager());
        instance.kilkayaTracking = Preconditions.checkNotNullFromComponent(baseComponent.getKilkayaTracking());
        instance.fbConfigValuesProvider = Preconditions.checkNotNullFromComponent(baseComponent.provideUnityFBConfigValuesProvider());
        // The lazy wrappers defer the provider call until the first get and then keep that one
        // result, so these dependencies are not created during injection.
        instance.gamification = DoubleCheck.lazy(activityComponent.gamificationProvider);
        instance.articleActivityRepository = DoubleCheck.lazy(appComponent.articleActivityRepositoryProvider);
        instance.commentsReactionsStyleUseCase = new CommentsReactionsStyleUseCase(Preconditions.checkNotNullFromComponent(baseComponent.provideUnityFBConfigValuesProvider()));
    }
}
