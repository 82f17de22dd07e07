/*
 * Dagger factory for the ZephrLoginWall binding, which it builds by passing a navigator, a user
 * journey use case, dispatchers and a Firebase config values provider to
 * LoginWallModule.provideZephrWall. The four Providers are stored at construction and resolved
 * only inside get(). Each get() call therefore pulls its dependencies again and invokes the module
 * method again, and nothing is cached here because the scope metadata is empty. The static
 * provideZephrWall lets callers that already hold the dependencies skip the Provider indirection.
 */
package ch.valneZa.i20Min.di.modules;

import ch.valneZa.i20Min.base.domain.zephr.UserJourneyUseCase;
import ch.valneZa.i20Min.base.domain.zephr.ZephrLoginWall;
import ch.valneZa.i20Min.base.domain.zephr.ZephrLoginWallNavigator;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoginWallModule_ProvideZephrWallFactory implements Factory<ZephrLoginWall> {
  // Module instance whose provideZephrWall method does the actual construction. It is kept for the
  // factory's lifetime, so every get() call goes through the same module object.
  public final LoginWallModule module;

  public final Provider<ZephrLoginWallNavigator> navigationProvider;

  public final Provider<UserJourneyUseCase> journeyUseCaseProvider;

  public final Provider<AppDispatchers> dispatcherProvider;

  public final Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider;

  public LoginWallModule_ProvideZephrWallFactory(LoginWallModule module,
      Provider<ZephrLoginWallNavigator> navigationProvider,
      Provider<UserJourneyUseCase> journeyUseCaseProvider,
      Provider<AppDispatchers> dispatcherProvider,
      Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.journeyUseCaseProvider = journeyUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.fbConfigValuesProvider = fbConfigValuesProvider;
  }

  @Override
  public ZephrLoginWall get() {
    // Dependencies are resolved in the module method's parameter order. If any Provider throws,
    // the exception leaves get() before the module is invoked.
    return provideZephrWall(module, navigationProvider.get(), journeyUseCaseProvider.get(), dispatcherProvider.get(), fbConfigValuesProvider.get());
  }

  public static LoginWallModule_ProvideZephrWallFactory create(LoginWallModule module,
      Provider<ZephrLoginWallNavigator> navigationProvider,
      Provider<UserJourneyUseCase> journeyUseCaseProvider,
      Provider<AppDispatchers> dispatcherProvider,
      Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider) {
    return new LoginWallModule_ProvideZephrWallFactory(module, navigationProvider, journeyUseCaseProvider, dispatcherProvider, fbConfigValuesProvider);
  }

  public static ZephrLoginWall provideZephrWall(LoginWallModule instance,
      ZephrLoginWallNavigator navigation, UserJourneyUseCase journeyUseCase,
      AppDispatchers dispatcher, FirebaseConfigValuesProvider fbConfigValuesProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // caller never receives a null login wall from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideZephrWall(navigation, journeyUseCase, dispatcher, fbConfigValuesProvider));
  }
}
