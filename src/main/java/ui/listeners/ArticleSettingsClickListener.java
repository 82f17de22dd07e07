/*
 * Chooses click behaviour by an integer variant, with the receiver and argument stored as plain
 * Objects and cast on click. Variant 0 marks a CallbackView as clicked, dispatches it, then
 * reports the article teaser with CommunityButton.NONE to its listener; any other variant passes a
 * list and a settings dialog to the dialog's static handler m.
 */
package ui.listeners;

import android.view.View;

import ch.valneza.unity.sdk.model.domain.ArticleTeaser;

import com.bluebillywig.bbnativeplayersdk.SettingsBottomSheetDialog;

import java.util.List;

import kotlin.jvm.functions.Function2;

import community.CommunityButton;

public final class ArticleSettingsClickListener implements View.OnClickListener {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public ArticleSettingsClickListener(int i, Object obj, Object obj2) {
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CallbackView callbackView = (CallbackView) this.receiver;
                callbackView.clicked = true;
                callbackView.dispatch();
                Function2 function2 = callbackView.listener;
                // A null listener is allowed; the click is still marked and dispatched, and only
                // the teaser report is skipped.
                if (function2 != null) {
                    function2.invoke((ArticleTeaser) this.argument, CommunityButton.NONE);
                    return;
                }
                return;
            default:
                SettingsBottomSheetDialog.m((List) this.receiver, (SettingsBottomSheetDialog) this.argument, view);
                return;
        }
    }
}
