/*
 * Marks a CallbackView as clicked and dispatches it for variant 0, or passes a settings dialog and
 * the clicked view to the dialog's static handler f for any other variant.
 */
package ui.listeners;

import android.view.View;

import com.bluebillywig.bbnativeplayersdk.SettingsBottomSheetDialog;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;

    /**
     * Takes the target before the variant, the reverse of the other listeners here.
     */
    public SettingsDialogClickListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // Unlike ArticleSettingsClickListener, this path notifies no listener after
                // dispatch.
                CallbackView callbackView = (CallbackView) this.target;
                callbackView.clicked = true;
                callbackView.dispatch();
                return;
            default:
                SettingsBottomSheetDialog.f((SettingsBottomSheetDialog) this.target, view);
                return;
        }
    }
}
