/*
 * Flow collector that hands each emitted menu list to the cockpit fragment.
 */
package app.cockpit;

import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import flow.FlowCollector;

public final class CockpitMenuCollector implements FlowCollector {
    public final CockpitFragment fragment;

    public CockpitMenuCollector(CockpitFragment cockpitFragment) {
        this.fragment = cockpitFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each value must be a List; the fragment's menu items are replaced on every emission, and
        // Unit is returned without suspending.
        this.fragment.setMenuItems((List) obj);
        return Unit.INSTANCE;
    }
}
