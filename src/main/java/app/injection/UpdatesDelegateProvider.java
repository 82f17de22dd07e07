package app.injection;

import core.AppComponentBase;
import core.AppComponentBaseImpl;
import dagger.internal.Preconditions;
import updates.UpdatesDelegate;

public final class UpdatesDelegateProvider implements r30.k_2<UpdatesDelegate> {
  public final AppComponentBase appComponentBase;

  public UpdatesDelegateProvider(AppComponentBase appComponentBase) {
    this.appComponentBase = appComponentBase;
  }

  @Override
  public UpdatesDelegate get() {
    // Fetched again on every get(). Requires AppComponentBaseImpl and rejects a null result with
    // NullPointerException.
    return Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) appComponentBase).getUpdatesDelegate());
  }
}
