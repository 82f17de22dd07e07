/*
 * Sends clicks to one of two handlers chosen by kind, each given the stored data, the owning
 * object and the clicked view. Kind 0 expects a List and a SettingsBottomSheetDialog, and any
 * other kind expects an InAppButton and an e_2.
 */
package app.player;

import android.view.View;

import com.obleno.interactivead.internal.model.InAppButton;
import com.obleno.interactivead.k.e_2;
import com.bluebillywig.bbnativeplayersdk.SettingsBottomSheetDialog;

import java.util.List;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object data;
    /**
     * Held as View.OnCreateContextMenuListener, a type both owners must share, and cast back to
     * its kind's owner type in onClick.
     */
    public final View.OnCreateContextMenuListener owner;

    public MultiClickListener(Object obj, View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.kind = i;
        this.data = obj;
        this.owner = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SettingsBottomSheetDialog.q((List) this.data, (SettingsBottomSheetDialog) this.owner, view);
                return;
            default:
                e_2.a((InAppButton) this.data, (e_2) this.owner, view);
                return;
        }
    }
}
