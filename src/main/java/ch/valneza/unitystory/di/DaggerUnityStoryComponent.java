/*
 * Wires the story screens' objects over a base component. The Builder collects the application,
 * the base component and the target-specific dependencies, rejecting null as each is set and
 * checking that all three were given before it constructs. The constructor stores the fields and
 * then calls initialize, which builds every provider in dependency order. The view-model factory
 * wraps a class-to-provider map, and each request through it runs that entry's lambda, so view
 * models are built fresh while their shared collaborators come from the cached providers.
 */
package ch.valneza.unitystory.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.viewmodel.MapViewModelFactoryFactory;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegateImpl;
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitystory.data.remote.UnityStoryService;
import ch.valneza.unitystory.data.repository.PollsManager;
import ch.valneza.unitystory.data.repository.UnityPollRepository;
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies;
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager;
import ch.valneza.unitystory.misc.util.NanoIDUtils;
import ch.valneza.unitystory.misc.util.NanoIDUtils_Factory;
import ch.valneza.unitystory.misc.util.UnityStoryPreferenceUtils_Factory;
import ch.valneza.unitystory.navigation.StorySlideNavigator;
import ch.valneza.unitystory.navigation.StorySlideNavigator_Factory;
import ch.valneza.unitystory.ui.rating.ContentRatingUseCase;
import ch.valneza.unitystory.ui.rating.UnityContentRatingFragment;
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel;
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel;
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel;
import ch.valneza.unitystory.ui.viewmodel.TTSViewModel;
import ch.valneza.unitystory.ui.viewmodel.UnityNavigationViewModel;
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel;
import ch.valneza.unitystory.domain.StoryHtmlUseCase;
import ch.valneza.unitystory.domain.elements.ElementListBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoHeaderBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoReaderFeedbackBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder;
import ch.valneza.unity.domain.usecases.ads.WelredorSDKTracker;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The story component, written by hand in the style of a generated Dagger component. Objects that
 * the base component provides are read from it on each use; the connectivity delegate, the
 * navigator, the managers and the view-model factory are made once per component.
 */
public final class DaggerUnityStoryComponent implements UnityStoryComponent {
  /**
   * Source of repositories, config and trackers. Every lookup goes through
   * checkNotNullFromComponent, which throws if the base component returns null.
   */
  private final UnityBaseAppComponent unityBaseAppComponent;

  private final StoryTargetSpecificDependencies storyTargetSpecificDependencies;

  /**
   * The provider fields are assigned only in initialize, which the constructor calls, so they are
   * set before any getter can run.
   */
  private Provider<Application> applicationProvider;

  private Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

  private Provider<NanoIDUtils> nanoIDUtilsProvider;

  private Provider<StorySlideNavigator> storySlideNavigatorProvider;

  private Provider<SlideshowViewPagerViewModel> slideshowViewPagerViewModelProvider;

  private Provider<OEmbedManager> oEmbedManagerProvider;

  private Provider<PollsManager> pollsManagerProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private DaggerUnityStoryComponent(Application application,
      UnityBaseAppComponent unityBaseAppComponent,
      StoryTargetSpecificDependencies storyTargetSpecificDependencies) {
    this.unityBaseAppComponent = unityBaseAppComponent;
    this.storyTargetSpecificDependencies = storyTargetSpecificDependencies;
    // Runs after both fields are set. Lambdas created in initialize read unityBaseAppComponent
    // later, when they are first called.
    initialize(application);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(Application application) {
    // InstanceFactory hands back the same application on every get.
    this.applicationProvider = InstanceFactory.create(application);
    // DoubleCheck.provider builds on the first get and returns that one instance afterwards; the
    // network receiver is created from the application only at that moment.
    this.connectivityListenerDelegateProvider = DoubleCheck.provider(
        () -> new ConnectivityListenerDelegateImpl(new NetworkChangeReceiver(applicationProvider.get())));
    // This provider is not wrapped in DoubleCheck, so no NanoIDUtils instance is cached here.
    // applicationProvider must already be assigned because the factory receives the provider
    // object now.
    this.nanoIDUtilsProvider = NanoIDUtils_Factory.create(
        UnityStoryPreferenceUtils_Factory.create(applicationProvider));
    this.storySlideNavigatorProvider = DoubleCheck.provider(StorySlideNavigator_Factory.create());
    this.slideshowViewPagerViewModelProvider = DoubleCheck.provider(SlideshowViewPagerViewModel::new);
    this.oEmbedManagerProvider = DoubleCheck.provider(OEmbedManager::new);
    // The story service and endpoint config are read from the base component once, on the first
    // get of the polls manager.
    this.pollsManagerProvider = DoubleCheck.provider(
        () -> new PollsManager(new UnityPollRepository(unityStoryService(), endpointConfigUtils())));
    // The capacity of five matches the five entries put below. LinkedHashMap keeps them in
    // insertion order.
    Map<Class<? extends ViewModel>, javax.inject.Provider> viewModels = new LinkedHashMap<>(5);
    // Map values are called on every view-model request, so each entry builds a new view model.
    // Only the collaborators taken from DoubleCheck providers are shared.
    viewModels.put(ContentRatingViewModel.class, this::contentRatingViewModel);
    viewModels.put(StoryOverlayViewModel.class,
        () -> new StoryOverlayViewModel(connectivityListenerDelegateProvider.get()));
    viewModels.put(TTSViewModel.class, () -> new TTSViewModel(applicationProvider.get()));
    viewModels.put(UnityNavigationViewModel.class,
        () -> new UnityNavigationViewModel(unityFBConfigValuesProvider()));
    viewModels.put(UnityStoryViewModel.class, this::unityStoryViewModel);
    // The factory is made once, and the map is captured by reference; it is no longer changed
    // after this point.
    this.viewModelFactoryProvider = DoubleCheck.provider(
        () -> MapViewModelFactoryFactory.newInstance(viewModels));
  }

  private ContentRatingViewModel contentRatingViewModel() {
    // The repository is looked up once and shared between the view model and its
    // ContentRatingUseCase.
    ContentRatingRepository contentRatingRepository = Preconditions.checkNotNullFromComponent(
        unityBaseAppComponent.provideArticleRatingRepository());
    // The tracking and brivetro managers are wrapped in DoubleCheck.lazy. Each is fetched from the
    // base component only when this view model first asks, then cached for that view model.
    return new ContentRatingViewModel(connectivityListenerDelegateProvider.get(),
        contentRatingRepository, nanoIDUtilsProvider.get(), unityFBConfigValuesProvider(),
        new ContentRatingUseCase(contentRatingRepository),
        DoubleCheck.lazy(() -> Preconditions.<UnityTrackingManager>checkNotNullFromComponent(
            unityBaseAppComponent.provideUnityTrackingManager())),
        DoubleCheck.lazy(() -> Preconditions.<UnityBrivetroManager>checkNotNullFromComponent(
            unityBaseAppComponent.provideUnityBrivetroManager())));
  }

  /** Each story screen gets its own; the use cases and services come from the base component. */
  private UnityStoryViewModel unityStoryViewModel() {
    // The element builders are keyed by type in ElementListBuilder. If two shared a type, the
    // later one in this list would win. unityTargetConfig is looked up twice here, once for the
    // view model and once for the reader-feedback builder. The WelredorSDK tracker is fetched
    // lazily, on first use.
    return new UnityStoryViewModel(applicationProvider.get(),
        Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityPreferenceUtils()),
        Preconditions.checkNotNullFromComponent(unityBaseAppComponent.unityTargetConfig()),
        Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTrackingManager()),
        Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBrivetroManager()),
        new StoryHtmlUseCase(applicationProvider.get(),
            Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityRepository()),
            unityFBConfigValuesProvider(),
            new ElementListBuilder(applicationProvider.get(), java.util.Arrays.asList(
                new DiscoHeaderBuilder(applicationProvider.get()), new DiscoTagsBuilder(applicationProvider.get()),
                new DiscoReaderFeedbackBuilder(applicationProvider.get(),
                    Preconditions.checkNotNullFromComponent(unityBaseAppComponent.unityTargetConfig()))))),
        Preconditions.checkNotNullFromComponent(unityBaseAppComponent.getAppDispatchers()),
        Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideGoldlayerPrebidUseCase()),
        Preconditions.checkNotNullFromComponent(unityBaseAppComponent.providePrebidUseCase()),
        unityFBConfigValuesProvider(),
        DoubleCheck.lazy(() -> Preconditions.<WelredorSDKTracker>checkNotNullFromComponent(
            unityBaseAppComponent.provideWelredorSDKTracker())));
  }

  /**
   * No caching: each call asks the base component again and throws if it gives null.
   */
  private UnityFBConfigValuesProvider unityFBConfigValuesProvider() {
    return Preconditions.checkNotNullFromComponent(
        unityBaseAppComponent.provideUnityFBConfigValuesProvider());
  }

  private UnityStoryService unityStoryService() {
    return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.getUnityStoryService());
  }

  private EndpointConfigUtils endpointConfigUtils() {
    return Preconditions.checkNotNullFromComponent(
        unityBaseAppComponent.provideEndpointConfigUtils());
  }

  /**
   * The first call builds the factory; later calls return the same one.
   */
  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    return viewModelFactoryProvider.get();
  }

  @Override
  public SlideshowViewPagerViewModel getSlideshowViewPagerViewModel() {
    // The same slideshow view model is returned for the whole life of this component.
    return slideshowViewPagerViewModelProvider.get();
  }

  @Override
  public OEmbedManager getOEmbedManager() {
    return oEmbedManagerProvider.get();
  }

  @Override
  public PollsManager getPollsManager() {
    return pollsManagerProvider.get();
  }

  /**
   * Returns the single navigator held by storySlideNavigatorProvider.
   */
  @Override
  public StorySlideNavigator getStoryPostCommentNavigator() {
    return storySlideNavigatorProvider.get();
  }

  /**
   * UnityContentRatingFragment has no injected fields: its view model comes from
   * getViewModelFactory().
   */
  @Override
  public void inject(UnityContentRatingFragment fragment) {
  }

  /**
   * Each setter rejects null as soon as it is called. build() then checks that all three values
   * were given and throws, naming the class, if any is missing.
   */
  public static final class Builder {
    private Application application;

    private UnityBaseAppComponent unityBaseAppComponent;

    private StoryTargetSpecificDependencies storyTargetSpecificDependencies;

    private Builder() {
    }

    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public Builder unityBaseAppComponent(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = Preconditions.checkNotNull(unityBaseAppComponent);
      return this;
    }

    public Builder storyTargetSpecificDependencies(
        StoryTargetSpecificDependencies storyTargetSpecificDependencies) {
      this.storyTargetSpecificDependencies = Preconditions.checkNotNull(storyTargetSpecificDependencies);
      return this;
    }

    public UnityStoryComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(unityBaseAppComponent, UnityBaseAppComponent.class);
      Preconditions.checkBuilderRequirement(storyTargetSpecificDependencies,
          StoryTargetSpecificDependencies.class);
      // Each build makes a separate component with its own cached instances. UnityStoryInjector
      // keeps only the first one it builds.
      return new DaggerUnityStoryComponent(application, unityBaseAppComponent,
          storyTargetSpecificDependencies);
    }
  }
}
