/*
 * Exposes the component's comments-community repository through a Provider. Every get calls
 * provideCommentsCommunityRepository again, and nothing is cached here, so whether callers share
 * one repository depends entirely on that component method.
 */
package app.injection;

import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommentsCommunityRepositoryFactory implements Provider<CommentsCommunityLocalRepository> {
  public final DaggerAppComponent component;

  public CommentsCommunityRepositoryFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CommentsCommunityLocalRepository get() {
    // Throws unless component is DaggerAppComponent; a null repository fails here.
    return Preconditions.checkNotNullFromComponent(
        component.provideCommentsCommunityRepository());
  }
}
