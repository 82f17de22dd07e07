package app.injection;

import ch.valneZa.i20Min.base.subcategoryoverlay.ui.subcategoryList.SubcategoryOverlay;
import dagger.android.AndroidInjector;

public final class SubcategoryOverlayInjectorFactory implements AndroidInjector.Factory {

    @Override
    public AndroidInjector create(Object obj) {
        final SubcategoryOverlay fragment = (SubcategoryOverlay) obj;
        // This is only a null check. The returned injector takes no component dependencies and
        // never sees this fragment.
        fragment.getClass();
        // The overlay has no injected members: its injector only checks the instance's type.
        return (AndroidInjector) arg -> ((SubcategoryOverlay) arg).getClass();
    }
}
