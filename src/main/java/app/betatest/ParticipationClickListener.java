/*
 * Click listener serving two handlers, chosen by kind. Kind 0 passes the participation toggle's
 * checked state to the fragment's view model. Any other kind keeps one checked button in an f0_2
 * adapter: it unchecks the button stored in adapter.d, checks the clicked holder's button and
 * stores that button as the new adapter.d.
 */
package app.betatest;

import android.view.View;
import android.widget.CompoundButton;

import app.ui.viewbinding.BetaTestSettingsBinding;

import ch.valneZa.i20Min.ui.menu.betatest.BetaTestSettingsFragment;

import com.onetrust.otpublishers.headless.UI.adapter.f0_2;

public final class ParticipationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    public ParticipationClickListener(int kind, Object target, Object payload) {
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
                ((TaltaFenViewModel) ((BetaTestSettingsFragment) target).getViewModel()).onParticipationToggleClicked(((BetaTestSettingsBinding) payload).btsParticipationToggle.isChecked());
                return;
            default:
                f0_2 adapter = (f0_2) target;
                CompoundButton compoundButton = adapter.d;
                // On the first click nothing is stored yet (null), so only the new button gets
                // checked.
                if (compoundButton != null) {
                    compoundButton.setChecked(false);
                }
                f0_2.a_2 holder = (f0_2.a_2) payload;
                holder.b.setChecked(true);
                // Stored so the next click can uncheck it. Clicking the same row twice unchecks
                // and then rechecks the same button, which leaves it checked.
                adapter.d = holder.b;
                return;
        }
    }
}
