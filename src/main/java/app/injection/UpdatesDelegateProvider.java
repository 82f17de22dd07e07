package app.injection;

import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import updates.UpdatesDelegate;

public final class UpdatesDelegateProvider implements dagger.internal.Provider<UpdatesDelegate> {
  public final DaggerAppComponent appComponentBase;

  public UpdatesDelegateProvider(DaggerAppComponent appComponentBase) {
    this.appComponentBase = appComponentBase;
  }

  @Override
  public UpdatesDelegate get() {
    // Fetched again on every get(). Requires DaggerAppComponent and rejects a null result with
    // NullPointerException.
    return Preconditions.checkNotNullFromComponent(((DaggerAppComponent) appComponentBase).getUpdatesDelegate());
  }
}
