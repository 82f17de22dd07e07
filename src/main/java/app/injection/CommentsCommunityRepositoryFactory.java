package app.injection;

import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository;
import base.AppComponentBase;
import base.AppComponentBaseImpl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Delegates to the base component on every get(); this class caches nothing itself.
 */
public final class CommentsCommunityRepositoryFactory implements Provider<CommentsCommunityLocalRepository> {
  public final AppComponentBase component;

  public CommentsCommunityRepositoryFactory(AppComponentBase component) {
    this.component = component;
  }

  @Override
  public CommentsCommunityLocalRepository get() {
    // Throws unless component is AppComponentBaseImpl; a null repository fails here.
    return Preconditions.checkNotNullFromComponent(
        ((AppComponentBaseImpl) component).provideCommentsCommunityRepository());
  }
}
