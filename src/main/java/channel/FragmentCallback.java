/*
 * A single Function0 whose action depends on kind, and target must be the type that kind expects
 * or the cast fails. Kind 0 resets the store of a FeedViewModel and returns Unit. Kind 1 returns
 * the view-model factory of a LeserReporterElvoNorFragment.
 */
package channel;

import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment;
import ch.valneza.unity.leserreporter.ui.elvoNor.LeserReporterElvoNorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentCallback implements Function0 {

    public final int kind;
    public final Object target;

    public FragmentCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((FeedViewModel) target).store.reset();
                return Unit.INSTANCE;

            case 1:
                return LeserReporterElvoNorFragment.viewModelFactoryOf((LeserReporterElvoNorFragment) target);

            // Every kind other than 0 or 1, negative values included, treats target as an
            // AvatarChooserFragment.
            default:
                AvatarChooserFragment.Companion companion = AvatarChooserFragment.Companion;
                return ((AvatarChooserFragment) target).getViewModelFactory();
        }
    }
}
