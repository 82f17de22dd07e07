/*
 * Supplier that returns the avatar fragment's view-model factory each time it is invoked, reading
 * it from the fragment at call time rather than at construction.
 */
package app.menu.listeners;

import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment;

import kotlin.jvm.functions.Function0;

public final class AvatarViewModelFactoryProvider implements Function0 {

    public final AvatarChooserFragment fragment;

    public AvatarViewModelFactoryProvider(AvatarChooserFragment avatarChooserFragment) {
        this.fragment = avatarChooserFragment;
    }

    @Override
    public final Object invoke() {
        return fragment.getViewModelFactory();
    }
}
