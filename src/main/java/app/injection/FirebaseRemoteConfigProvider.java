/*
 * Provider that asks the generated app component for the FirebaseRemoteConfig instance on each get
 * call.
 */
package app.injection;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FirebaseRemoteConfigProvider implements Provider {
  public final DaggerAppComponent appComponent;

  public FirebaseRemoteConfigProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    FirebaseRemoteConfig remoteConfig = appComponent.provideFirebaseRemoteConfig();
    // A null from the component raises NullPointerException here rather than reaching the
    // consumer.
    Preconditions.checkNotNullFromComponent(remoteConfig);
    return remoteConfig;
  }
}
