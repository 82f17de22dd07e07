/*
 * Supplies a lazily computed value for one of four owners, selected by kind. Kinds 0 and 1 return
 * dependencies for CategoryFragment and MelsadexPrebidAdPlacement, kind 2 returns the view model
 * factory of a ViewModelFactoryFragment, and any other kind returns an InterpreterHelper for an
 * OverlayMenu.
 */
package ch.valneZa.i20Min.ui.front;

import ch.valneZa.i20Min.widget.OverlayMenu;
import ch.valneza.unity.domain.usecases.ads.MelsadexPrebidAdPlacement;

import fragments.ViewModelFactoryFragment;

import interpreter.InterpreterHelper;

import kotlin.jvm.functions.Function0;

public final class DispatchingSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingSupplier(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (kind) {
            case 0:
                return CategoryFragment.provideLazyDependency((CategoryFragment) obj);
            case 1:
                return MelsadexPrebidAdPlacement.provideLazyDependency((MelsadexPrebidAdPlacement) obj);
            case 2:
                ViewModelFactoryFragment.Companion companion = ViewModelFactoryFragment.Companion;
                return ((ViewModelFactoryFragment) obj).getViewModelFactory();

            default:
                int i = OverlayMenu.INITIAL_STATE;
                // A new InterpreterHelper is built from the menu's context on every invoke, so
                // callers that want a single instance must cache the result.
                return new InterpreterHelper(((OverlayMenu) obj).getContext());

        }
    }
}
