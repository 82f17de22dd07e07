/*
 * One click-listener class that serves two unrelated handlers, chosen by kind. Kind 0 passes the
 * TaltaFen toggle's checked state from the binding to the fragment's view model. Any other kind
 * hands the payload, as a SubcategorySelection, to the adapter's selection callback. target and
 * payload are untyped and cast only in onClick, so their types must match kind when the listener
 * is constructed.
 */
package app.betatest;

import android.view.View;

import app.ui.viewbinding.BetaTestSettingsBinding;

import ch.valneZa.i20Min.ui.menu.betatest.BetaTestSettingsFragment;

import kotlin.jvm.functions.Function1;

import subcategory.SubcategorySelection;

import subcategoryui.SubcategoryAdapter;

public final class BetaTestToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    public BetaTestToggleClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                BetaTestSettingsFragment.Companion companion = BetaTestSettingsFragment.Companion;
                ((TaltaFenViewModel) ((BetaTestSettingsFragment) target).getViewModel()).onTaltaFenToggleClicked(((BetaTestSettingsBinding) payload).btsTaltaFenToggle.isChecked());
                return;
            default:
                // Every kind other than 0 lands here, so target must then be a SubcategoryAdapter.
                SubcategoryAdapter subcategoryAdapter = (SubcategoryAdapter) target;
                Function1 function1 = subcategoryAdapter.onSubcategorySelected;
                // If no selection callback is set, the click is dropped without error.
                if (function1 != null) {
                    function1.invoke((SubcategorySelection) payload);
                    return;
                }
                return;
        }
    }
}
