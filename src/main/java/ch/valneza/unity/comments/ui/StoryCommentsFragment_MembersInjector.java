/*
 * Fills nine dependency fields of a StoryCommentsFragment from Dagger providers. The constructor
 * and both create overloads only store providers; nothing is resolved until injectMembers. That
 * method calls seven providers eagerly and wraps the last two in DoubleCheck.lazy, so those
 * objects are built only when the fragment first asks for them. Each field has its own static
 * setter, which injectMembers calls in a fixed order.
 */
package ch.valneza.unity.comments.ui;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.comments.data.local.CommentsPreferences;
import ch.valneza.unity.comments.data.repository.UnityCommentsRepository;
import ch.valneza.unity.comments.domain.tda.CommentsTDATrackingManager;
import ch.valneza.unity.comments.domain.usecase.CommentsReactionsStyleUseCase;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.feature.ads.AdStateManager;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class StoryCommentsFragment_MembersInjector implements MembersInjector<StoryCommentsFragment> {
  /**
   * All providers are final and held unresolved, so one injector can inject many fragment
   * instances.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  private final Provider<CommentsTDATrackingManager> commentsTDATrackingManagerProvider;

  private final Provider<UnityCommentsRepository> commentValidateRepositoryProvider;

  private final Provider<CommentsPreferences> preferencesProvider;

  private final Provider<AdStateManager> adStateManagerProvider;

  private final Provider<CommentsReactionsStyleUseCase> commentsReactionsStyleUseCaseProvider;

  /**
   * Typed Provider<?>, so the matching fragment fields receive a raw Lazy with no element type
   * checked here.
   */
  private final Provider<?> gamificationProvider;

  private final Provider<?> articleActivityRepositoryProvider;

  /**
   * Arguments must come in this exact order. Only the last two share a type, both Provider<?>, so
   * swapping gamificationProvider and articleActivityRepositoryProvider compiles but wires each
   * field to the other object.
   */
  public StoryCommentsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<CommentsTDATrackingManager> commentsTDATrackingManagerProvider,
      Provider<UnityCommentsRepository> commentValidateRepositoryProvider,
      Provider<CommentsPreferences> preferencesProvider,
      Provider<AdStateManager> adStateManagerProvider,
      Provider<CommentsReactionsStyleUseCase> commentsReactionsStyleUseCaseProvider,
      Provider<?> gamificationProvider,
      Provider<?> articleActivityRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.commentsTDATrackingManagerProvider = commentsTDATrackingManagerProvider;
    this.commentValidateRepositoryProvider = commentValidateRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.adStateManagerProvider = adStateManagerProvider;
    this.commentsReactionsStyleUseCaseProvider = commentsReactionsStyleUseCaseProvider;
    this.gamificationProvider = gamificationProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
  }

  public static MembersInjector<StoryCommentsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<CommentsTDATrackingManager> commentsTDATrackingManagerProvider,
      Provider<UnityCommentsRepository> commentValidateRepositoryProvider,
      Provider<CommentsPreferences> preferencesProvider,
      Provider<AdStateManager> adStateManagerProvider,
      Provider<CommentsReactionsStyleUseCase> commentsReactionsStyleUseCaseProvider,
      Provider<?> gamificationProvider,
      Provider<?> articleActivityRepositoryProvider) {
    return new StoryCommentsFragment_MembersInjector(viewModelFactoryProvider, trackingManagerProvider, commentsTDATrackingManagerProvider, commentValidateRepositoryProvider, preferencesProvider, adStateManagerProvider, commentsReactionsStyleUseCaseProvider, gamificationProvider, articleActivityRepositoryProvider);
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider, then uses the same
   * constructor, so both overloads behave identically.
   */
  public static MembersInjector<StoryCommentsFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<UnityTrackingManager> trackingManagerProvider,
      javax.inject.Provider<CommentsTDATrackingManager> commentsTDATrackingManagerProvider,
      javax.inject.Provider<UnityCommentsRepository> commentValidateRepositoryProvider,
      javax.inject.Provider<CommentsPreferences> preferencesProvider,
      javax.inject.Provider<AdStateManager> adStateManagerProvider,
      javax.inject.Provider<CommentsReactionsStyleUseCase> commentsReactionsStyleUseCaseProvider,
      javax.inject.Provider<?> gamificationProvider,
      javax.inject.Provider<?> articleActivityRepositoryProvider) {
    return new StoryCommentsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider),
        Providers.asDaggerProvider(trackingManagerProvider),
        Providers.asDaggerProvider(commentsTDATrackingManagerProvider),
        Providers.asDaggerProvider(commentValidateRepositoryProvider),
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(adStateManagerProvider),
        Providers.asDaggerProvider(commentsReactionsStyleUseCaseProvider),
        Providers.asDaggerProvider(gamificationProvider),
        Providers.asDaggerProvider(articleActivityRepositoryProvider));
  }

  @Override
  public void injectMembers(StoryCommentsFragment instance) {
    // Providers are read in declaration order. If one get() throws, the fields set before it stay
    // set and the rest stay unset, leaving the fragment partly injected. A null instance fails
    // only after the first get(), when its field is assigned. Injecting twice replaces every
    // field; whether the objects are new depends on the providers' scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectCommentsTDATrackingManager(instance, commentsTDATrackingManagerProvider.get());
    injectCommentValidateRepository(instance, commentValidateRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAdStateManager(instance, adStateManagerProvider.get());
    injectCommentsReactionsStyleUseCase(instance, commentsReactionsStyleUseCaseProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and returns that
    // same object on later calls, so gamification is not built during injection.
    injectGamification(instance, DoubleCheck.lazy(gamificationProvider));
    // Each injectMembers call makes a new Lazy, so injecting one fragment twice can resolve the
    // repository twice.
    injectArticleActivityRepository(instance, DoubleCheck.lazy(articleActivityRepositoryProvider));
  }

  /**
   * Static, so a single field can be set without an injector instance; the fragment field must be
   * visible from this package for the assignment to compile.
   */
  public static void injectViewModelFactory(StoryCommentsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackingManager(StoryCommentsFragment instance,
      UnityTrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectCommentsTDATrackingManager(StoryCommentsFragment instance,
      CommentsTDATrackingManager commentsTDATrackingManager) {
    instance.commentsTDATrackingManager = commentsTDATrackingManager;
  }

  public static void injectCommentValidateRepository(StoryCommentsFragment instance,
      UnityCommentsRepository commentValidateRepository) {
    instance.commentValidateRepository = commentValidateRepository;
  }

  public static void injectPreferences(StoryCommentsFragment instance,
      CommentsPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAdStateManager(StoryCommentsFragment instance,
      AdStateManager adStateManager) {
    instance.adStateManager = adStateManager;
  }

  public static void injectCommentsReactionsStyleUseCase(StoryCommentsFragment instance,
      CommentsReactionsStyleUseCase commentsReactionsStyleUseCase) {
    instance.commentsReactionsStyleUseCase = commentsReactionsStyleUseCase;
  }

  /**
   * Stores the Lazy itself, not its value, so the fragment must call get() to obtain the object.
   */
  public static void injectGamification(StoryCommentsFragment instance,
      Lazy gamification) {
    instance.gamification = gamification;
  }

  /**
   * As with injectGamification, the repository is resolved only on the first get() of this Lazy.
   */
  public static void injectArticleActivityRepository(StoryCommentsFragment instance,
      Lazy articleActivityRepository) {
    instance.articleActivityRepository = articleActivityRepository;
  }
}
