package app.injection;

import app.notify.NotifyListenerDelegate;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hands out the core component's NotifyListenerDelegate on request.
 */
public final class NotifyListenerDelegateFactory implements Provider<NotifyListenerDelegate> {
  public final app.core.AppComponentBase componentImpl;

  public NotifyListenerDelegateFactory(app.core.AppComponentBase componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public NotifyListenerDelegate get() {
    // A null result throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromComponent(((app.core.CoreComponent) componentImpl).getNotifyListenerDelegate());
  }
}
