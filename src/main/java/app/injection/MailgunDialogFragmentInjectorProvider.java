package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new MailgunDialogInjectorFactory bound to the activity component and its parent.
 */
public final class MailgunDialogFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public MailgunDialogFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new MailgunDialogInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}
