/*
 * Click listener that dispatches on kind. Kind 0 reads the callback from the
 * WidgetPopularSectionViewHolder in first and, when one is present, invokes it with the FeedItem
 * in second. Any other kind passes the z1_2 in first, the k_2 in second and the view to z1_2.a.
 */
package ch.valneZa.i20Min.ui.front.viewholders;

import android.view.View;

import ch.valneZa.i20Min.base.ui.CommunityButton;
import ch.valneza.unity.sdk.model.domain.FeedItem;

import com.onetrust.otpublishers.headless.UI.fragment.z1_2;

import kotlin.jvm.functions.Function2;

public final class WidgetPopularClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public WidgetPopularClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Function2 callback = ((WidgetPopularSectionViewHolder) first).getCallback();
                // Every click from this path passes CommunityButton.NONE as the button argument,
                // and a null callback means the click does nothing.
                if (callback != null) callback.invoke((FeedItem) second, CommunityButton.NONE);
                return;
            default:
                z1_2.a((z1_2) first, (com.onetrust.otpublishers.headless.UI.DataModels.k_2) second, view);
                return;
        }
    }
}
