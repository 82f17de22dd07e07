/*
 * Supplies MusicTeaserUseCase objects for dependency injection from a single
 * MediaSessionConnection provider: the provider is kept at construction, and each get call
 * resolves it and passes the result to newInstance.
 */
package ch.valneZa.i20Min.music.domain.usecases;

import ch.valneZa.i20Min.music.domain.common.MediaSessionConnection;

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
public final class MusicTeaserUseCase_Factory implements Factory<MusicTeaserUseCase> {
  private final Provider<MediaSessionConnection> mediaSessionConnectionProvider;

  public MusicTeaserUseCase_Factory(
      Provider<MediaSessionConnection> mediaSessionConnectionProvider) {
    this.mediaSessionConnectionProvider = mediaSessionConnectionProvider;
  }

  @Override
  public MusicTeaserUseCase get() {
    // Resolves the connection anew on every call, so each MusicTeaserUseCase receives whatever
    // that provider returns at that moment, shared or new depending on its binding.
    return newInstance(mediaSessionConnectionProvider.get());
  }

  public static MusicTeaserUseCase_Factory create(
      Provider<MediaSessionConnection> mediaSessionConnectionProvider) {
    return new MusicTeaserUseCase_Factory(mediaSessionConnectionProvider);
  }

  public static MusicTeaserUseCase newInstance(MediaSessionConnection mediaSessionConnection) {
    return new MusicTeaserUseCase(mediaSessionConnection);
  }
}
