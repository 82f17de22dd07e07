package app.injection;

import base.AppComponentBase;
import base.AppComponentBaseImpl;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommunityRepositoryProvider implements Provider<CommunityRepository> {
  public final AppComponentBase appComponent;

  public CommunityRepositoryProvider(AppComponentBase appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final CommunityRepository get() {
    // Requires appComponent to be an AppComponentBaseImpl, or the cast throws. A null repository
    // throws here and is never returned.
    return Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) appComponent).provideArticleCommunityRepository());
  }
}
