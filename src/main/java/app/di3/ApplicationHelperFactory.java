package app.di3;

import android.app.Application;

import r30.e_2;
import r30.k_2;
import r30.m_2;

public final class ApplicationHelperFactory implements e_2 {
  public final k_2 applicationProvider;

  public ApplicationHelperFactory(k_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationHelper get() {
    // Each call builds a new ApplicationHelper; the provider's value is cast, so it must yield an
    // Application.
    return newInstance((Application) applicationProvider.get());
  }

  public static ApplicationHelperFactory create(
      d70.a_2 applicationProvider) {
    // Overload for a d70.a_2 argument, wrapped with m_2.asDaggerProvider before construction.
    return new ApplicationHelperFactory(m_2.asDaggerProvider(applicationProvider));
  }

  public static ApplicationHelperFactory create(k_2 applicationProvider) {
    return new ApplicationHelperFactory(applicationProvider);
  }

  public static ApplicationHelper newInstance(Application app) {
    return new ApplicationHelper(app);
  }
}
