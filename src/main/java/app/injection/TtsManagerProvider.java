package app.injection;

import component.DaggerAppComponent;
import ch.valneza.unity.domain.usecases.app.tts.TTSManager;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TtsManagerProvider implements Provider<TTSManager> {
  public final DaggerAppComponent appComponent;

  public TtsManagerProvider(DaggerAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final TTSManager get() {
    // The cast requires an DaggerAppComponent. A null manager throws here instead of being
    // returned.
    return Preconditions.checkNotNullFromComponent(appComponent.provideTTSManager());
  }
}
