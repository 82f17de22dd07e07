/*
 * Lifecycle Observer that routes each new value by kind. Kind 0 passes it as a List to
 * onHistoryChanged on the ItemRadioWidgetViewHolder target, and any other kind passes the s0_2
 * target and the list to s0_2.b.
 */
package ch.valneZa.i20Min.ui.front.viewholders;

import androidx.lifecycle.Observer;

import com.onetrust.otpublishers.headless.UI.fragment.s0_2;

import java.util.List;

public final class ItemRadioListObserver implements Observer {
    public final int kind;
    public final Object target;

    public ItemRadioListObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ItemRadioWidgetViewHolder) target).onHistoryChanged((List) obj);
                return;
            // A non-null value that is not a List, or a target of the wrong class, fails with
            // ClassCastException.
            default:
                s0_2.b((s0_2) target, (List) obj);
                return;
        }
    }
}
