package app.injection;

import blur.SurfaceBlur;
import core.AppComponentBase;
import core.CoreComponent;

public final class SurfaceBlurProvider implements r30.k_2 {
    public final AppComponentBase appComponent;

    public SurfaceBlurProvider(AppComponentBase appComponentBase) {
        this.appComponent = appComponentBase;
    }

    /**
     * Asks the core component on every call with no caching. Requires appComponent to implement
     * CoreComponent.
     */
    @Override
    public final Object get() {
        SurfaceBlur provideSurfaceBlur = ((CoreComponent) this.appComponent).getSurfaceBlur();
        r30.j_2.checkNotNullFromComponent(provideSurfaceBlur);
        return provideSurfaceBlur;
    }
}
