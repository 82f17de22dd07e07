/*
 * Creates UserStore instances from the activity component's app component and its self reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class UserStoreProvider implements Provider<UserStore> {
  public final MainActivityComponent activityComponent;

  public UserStoreProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final UserStore get() {
    MainActivityComponent activityComponent = this.activityComponent;
    // Each get builds a separate user store; nothing is reused between calls.
    return new UserStore(activityComponent.appComponent, activityComponent.self);
  }
}
