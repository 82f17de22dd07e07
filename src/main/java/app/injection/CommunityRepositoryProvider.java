package app.injection;

import component.DaggerAppComponent;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommunityRepositoryProvider implements Provider<CommunityRepository> {
  public final DaggerAppComponent appComponent;

  public CommunityRepositoryProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final CommunityRepository get() {
    // Requires appComponent to be an DaggerAppComponent, or the cast throws. A null repository
    // throws here and is never returned.
    return Preconditions.checkNotNullFromComponent(appComponent.provideArticleCommunityRepository());
  }
}
