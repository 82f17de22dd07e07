/*
 * Packs four suppliers into one Function0 class: the constructor pairs an owner object with a kind
 * code, and each invoke() casts the owner to the type that code selects and returns that
 * accessor's current value. The two must match, or the cast throws ClassCastException.
 */
package app.callbacks;

import ads.AdConfigHolder;

import ch.valneZa.i20Min.ui.menu.user.UserGamificationFragment;
import ch.valneZa.i20Min.ui.slideshow.SlideshowFragment;
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider implements Function0<Object> {
    // Selects the owner's type and which accessor invoke() calls on it.
    public final int kind;
    public final Object owner;

    public ViewModelFactoryProvider(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object owner = this.owner;
        switch (kind) {
            case 0:
                return ((UnityVideoViewFragment) owner).getViewModelFactory();
            case 1:
                return ((AdConfigHolder) owner).configSource.getAdConfig();
            case 2:
                return ((SlideshowFragment) owner).getViewModelFactory();
            // Any kind other than 0, 1 or 2 lands here and expects a UserGamificationFragment
            // owner.
            default:
                return ((UserGamificationFragment) owner).getViewModelFactory();
        }
    }
}
