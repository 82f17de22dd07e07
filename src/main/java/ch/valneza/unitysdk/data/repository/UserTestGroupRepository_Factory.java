/*
 * Dagger factory that creates UserTestGroupRepository from a UserTestGroupService. The service
 * provider is stored at construction and only resolved when get is called, which then delegates to
 * newInstance for the constructor call.
 */
package ch.valneza.unitysdk.data.repository;

import ch.valneza.unitysdk.data.remote.UserTestGroupService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserTestGroupRepository_Factory implements Factory<UserTestGroupRepository> {
  private final Provider<UserTestGroupService> userTestGroupServiceProvider;

  public UserTestGroupRepository_Factory(
      Provider<UserTestGroupService> userTestGroupServiceProvider) {
    this.userTestGroupServiceProvider = userTestGroupServiceProvider;
  }

  @Override
  public UserTestGroupRepository get() {
    // Resolves the service anew each time, so every call returns a new repository.
    return newInstance(userTestGroupServiceProvider.get());
  }

  /**
   * The a_2 is adapted through Providers.asDaggerProvider; apart from that this is the same as the k_2
   * overload.
   */
  public static UserTestGroupRepository_Factory create(
      javax.inject.Provider<UserTestGroupService> userTestGroupServiceProvider) {
    return new UserTestGroupRepository_Factory(Providers.asDaggerProvider(userTestGroupServiceProvider));
  }

  public static UserTestGroupRepository_Factory create(
      Provider<UserTestGroupService> userTestGroupServiceProvider) {
    return new UserTestGroupRepository_Factory(userTestGroupServiceProvider);
  }

  /**
   * Public and static so a repository can be built from a service the caller already holds,
   * without a provider.
   */
  public static UserTestGroupRepository newInstance(UserTestGroupService userTestGroupService) {
    return new UserTestGroupRepository(userTestGroupService);
  }
}
