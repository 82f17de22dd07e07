/*
 * Builds LeserReporterDescriptionViewModel objects, which need no dependencies. The factory itself
 * is one shared instance returned by create, and each get or newInstance call still builds a fresh
 * view model.
 */
package ch.valneza.unity.leserreporter.ui.description;

import dagger.internal.Factory;

public final class LeserReporterDescriptionViewModel_Factory implements Factory<LeserReporterDescriptionViewModel> {
  @Override
  public LeserReporterDescriptionViewModel get() {
    return newInstance();
  }

  public static LeserReporterDescriptionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeserReporterDescriptionViewModel newInstance() {
    return new LeserReporterDescriptionViewModel();
  }

  /**
   * The holder class is set up only on its first access, so the shared factory is built lazily,
   * once.
   */
  public static final class InstanceHolder {
    static final LeserReporterDescriptionViewModel_Factory INSTANCE = new LeserReporterDescriptionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
