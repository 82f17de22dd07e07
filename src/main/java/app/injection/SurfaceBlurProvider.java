package app.injection;

import ch.valneZa.design.effects.SurfaceBlur;
import component.DaggerAppComponent;

public final class SurfaceBlurProvider implements dagger.internal.Provider {
    public final DaggerAppComponent appComponent;

    public SurfaceBlurProvider(DaggerAppComponent appComponentBase) {
        this.appComponent = appComponentBase;
    }

    /**
     * Asks the core component on every call with no caching. Requires appComponent to implement
     * DaggerAppComponent.
     */
    @Override
    public final Object get() {
        SurfaceBlur provideSurfaceBlur = this.appComponent.getSurfaceBlur();
        dagger.internal.Preconditions.checkNotNullFromComponent(provideSurfaceBlur);
        return provideSurfaceBlur;
    }
}
