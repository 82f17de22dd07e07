/*
 * Supplies the NotifyListenerDelegate from the DaggerAppComponent each time get is called, and
 * keeps no copy of its own.
 */
package app.injection;

import app.notify.NotifyListenerDelegate;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotifyListenerDelegateFactory implements Provider<NotifyListenerDelegate> {
  public final component.DaggerAppComponent componentImpl;

  public NotifyListenerDelegateFactory(component.DaggerAppComponent componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public NotifyListenerDelegate get() {
    // A null delegate throws NullPointerException here.
    return Preconditions.checkNotNullFromComponent(((component.DaggerAppComponent) componentImpl).getNotifyListenerDelegate());
  }
}
