package app.injection;

import ch.valneza.unity.domain.config.UnityExternalEmailConfig;
import core.AppComponentBase;
import core.AppComponentBaseImpl;
import dagger.internal.Preconditions;

/**
 * Looks up the config again on each get(). Requires AppComponentBaseImpl and throws
 * NullPointerException if the lookup returns null.
 */
public final class ExternalEmailConfigProvider implements r30.k_2<UnityExternalEmailConfig> {
  public final AppComponentBase appComponentBase;

  public ExternalEmailConfigProvider(AppComponentBase appComponentBase) {
    this.appComponentBase = appComponentBase;
  }

  @Override
  public UnityExternalEmailConfig get() {
    return Preconditions.checkNotNullFromComponent(
        ((AppComponentBaseImpl) appComponentBase).getUnityExternalEmailConfig());
  }
}
