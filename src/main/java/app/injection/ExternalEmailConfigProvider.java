package app.injection;

import ch.valneza.unity.domain.config.UnityExternalEmailConfig;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;

/**
 * Looks up the config again on each get(). Requires DaggerAppComponent and throws
 * NullPointerException if the lookup returns null.
 */
public final class ExternalEmailConfigProvider implements dagger.internal.Provider<UnityExternalEmailConfig> {
  public final DaggerAppComponent appComponentBase;

  public ExternalEmailConfigProvider(DaggerAppComponent appComponentBase) {
    this.appComponentBase = appComponentBase;
  }

  @Override
  public UnityExternalEmailConfig get() {
    return Preconditions.checkNotNullFromComponent(
        appComponentBase.getUnityExternalEmailConfig());
  }
}
