/*
 * One listener class for two targets, chosen by kind: 0 forwards the click to
 * EndScreenBigButtonsView.a, and any other value calls handleClick(3) on a Request2.
 */
package app.player;

import android.view.View;

import com.bluebillywig.bbnativeplayersdk.EndScreenBigButtonsView;

import requests.Request2;

public final class EndScreenButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The target's runtime type must match kind, because onClick casts it without checking.
     */
    public EndScreenButtonClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EndScreenBigButtonsView.a((EndScreenBigButtonsView) this.target, view);
                return;
            default:
                ((Request2) this.target).handleClick(3);
                return;
        }
    }
}
