/*
 * Creates MusicAlbumCoverLoader objects from a Context provider: the constructor or create stores
 * the provider, and each get call resolves a Context and hands it to newInstance, which calls the
 * loader's constructor.
 */
package ch.valneZa.i20Min.music.misc.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicAlbumCoverLoader_Factory implements Factory<MusicAlbumCoverLoader> {
  private final Provider<Context> contextProvider;

  public MusicAlbumCoverLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicAlbumCoverLoader get() {
    // Asks the provider for a Context on every call, so the loader gets whatever Context that
    // binding yields.
    return newInstance(contextProvider.get());
  }

  public static MusicAlbumCoverLoader_Factory create(Provider<Context> contextProvider) {
    return new MusicAlbumCoverLoader_Factory(contextProvider);
  }

  public static MusicAlbumCoverLoader newInstance(Context context) {
    return new MusicAlbumCoverLoader(context);
  }
}
