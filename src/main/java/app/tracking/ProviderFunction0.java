/*
 * One Function0 class serving three suppliers, chosen by kind. Kind 0 returns u0_2.CoroutineScope
 * built on the dispatchers' IO dispatcher. Kind 1 returns FrontFragment's reader view model
 * factory. Any other kind returns the ConnectivityDialogFragment's view model factory. target is
 * cast per kind, so it must match.
 */
package app.tracking;

import app.connectivity.dialog.ConnectivityDialogFragment;

import ch.valneZa.i20Min.ui.front.FrontFragment;
import ch.valneza.unitysdk.data.AppDispatchers;

import h70.u0_2;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public ProviderFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                return u0_2.CoroutineScope(((AppDispatchers) obj).getIo());
            case 1:
                return FrontFragment.getLeserBuilderViewModelFactory((FrontFragment) obj);
            // Every kind other than 0 or 1 reaches this branch, so target must then be a
            // ConnectivityDialogFragment.
            default:
                ConnectivityDialogFragment.Companion companion = ConnectivityDialogFragment.Companion;
                return ((ConnectivityDialogFragment) obj).getViewModelFactory();
        }
    }
}
