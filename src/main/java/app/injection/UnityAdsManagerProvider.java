package app.injection;

import app.component.AppComponentBase;
import app.component.AppComponentBaseImpl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UnityAdsManagerProvider implements Provider {
  public final AppComponentBase component;

  public UnityAdsManagerProvider(AppComponentBase component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Not memoized here. Any single-instance guarantee must come from provideAdsManager itself.
    return Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) component).provideAdsManager());
  }
}
