/*
 * Builds MediaSessionConnection instances for Dagger from two providers, one giving the
 * Application and one giving the BrowseTreeManager. Both create overloads reach the same
 * constructor; the javax.inject overload wraps its providers first. get() asks both providers on
 * every call and passes the results to newInstance, so each call builds a new connection.
 */
package ch.valneZa.i20Min.music.domain.common;

import android.app.Application;

import ch.valneZa.i20Min.music.domain.media.library.BrowseTreeManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaSessionConnection_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider browseTreeProvider;

  public MediaSessionConnection_Factory(Provider contextProvider,
      Provider browseTreeProvider) {
    this.contextProvider = contextProvider;
    this.browseTreeProvider = browseTreeProvider;
  }

  /**
   * Wraps the javax.inject providers in Dagger's provider type so this overload and the one below
   * store the same kind of field.
   */
  public static MediaSessionConnection_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider browseTreeProvider) {
    return new MediaSessionConnection_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(browseTreeProvider));
  }

  public static MediaSessionConnection newInstance(Application context,
      BrowseTreeManager browseTree) {
    return new MediaSessionConnection(context, browseTree);
  }

  public static MediaSessionConnection_Factory create(Provider contextProvider,
      Provider browseTreeProvider) {
    return new MediaSessionConnection_Factory(contextProvider, browseTreeProvider);
  }

  @Override
  public MediaSessionConnection get() {
    // The casts are unchecked, so a provider bound to the wrong type fails here with
    // ClassCastException.
    return newInstance((Application) contextProvider.get(),
        (BrowseTreeManager) browseTreeProvider.get());
  }
}
