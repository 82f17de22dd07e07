package app.injection;

import base.AppComponentBase;
import base.AppComponentBaseImpl;
import ch.valneza.unity.domain.usecases.app.tts.TTSManager;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TtsManagerProvider implements Provider<TTSManager> {
  public final AppComponentBase appComponent;

  public TtsManagerProvider(AppComponentBase appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final TTSManager get() {
    // The cast requires an AppComponentBaseImpl. A null manager throws here instead of being
    // returned.
    return Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) appComponent).provideTTSManager());
  }
}
