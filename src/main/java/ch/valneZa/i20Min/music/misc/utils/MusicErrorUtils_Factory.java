/*
 * Makes MusicErrorUtils objects from a Context provider: the provider is stored at construction,
 * and each get call resolves a Context and passes it through newInstance to the MusicErrorUtils
 * constructor.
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
public final class MusicErrorUtils_Factory implements Factory<MusicErrorUtils> {
  private final Provider<Context> contextProvider;

  public MusicErrorUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicErrorUtils get() {
    return newInstance(contextProvider.get());
  }

  public static MusicErrorUtils_Factory create(Provider<Context> contextProvider) {
    return new MusicErrorUtils_Factory(contextProvider);
  }

  // Static path for building MusicErrorUtils from an existing Context without a provider; get uses
  // it as well.
  public static MusicErrorUtils newInstance(Context context) {
    return new MusicErrorUtils(context);
  }
}
