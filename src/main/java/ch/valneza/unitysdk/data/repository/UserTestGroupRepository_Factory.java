package ch.valneza.unitysdk.data.repository;

import ch.valneza.unitysdk.data.remote.UserTestGroupService;

import d70.a_2;

import r30.e_2;
import r30.k_2;
import r30.m_2;

/**
 * Each get() fetches a UserTestGroupService from the provider and wraps it in a new
 * UserTestGroupRepository, so a repeated call gives a different repository.
 */
public final class UserTestGroupRepository_Factory implements e_2<UserTestGroupRepository> {
  private final k_2<UserTestGroupService> userTestGroupServiceProvider;

  public UserTestGroupRepository_Factory(
      k_2<UserTestGroupService> userTestGroupServiceProvider) {
    this.userTestGroupServiceProvider = userTestGroupServiceProvider;
  }

  @Override
  public UserTestGroupRepository get() {
    return newInstance(userTestGroupServiceProvider.get());
  }

  /**
   * The a_2 is adapted through m_2.asDaggerProvider; apart from that this is the same as the k_2
   * overload.
   */
  public static UserTestGroupRepository_Factory create(
      a_2<UserTestGroupService> userTestGroupServiceProvider) {
    return new UserTestGroupRepository_Factory(m_2.asDaggerProvider(userTestGroupServiceProvider));
  }

  public static UserTestGroupRepository_Factory create(
      k_2<UserTestGroupService> userTestGroupServiceProvider) {
    return new UserTestGroupRepository_Factory(userTestGroupServiceProvider);
  }

  public static UserTestGroupRepository newInstance(UserTestGroupService userTestGroupService) {
    return new UserTestGroupRepository(userTestGroupService);
  }
}
