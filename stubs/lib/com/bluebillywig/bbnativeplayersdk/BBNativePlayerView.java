// Stand-in for the Blue Billywig native player SDK's player view (com.bluebillywig.bbnativeplayersdk),
// which no registry here serves: the member that app/player/OverlayClickListener calls.
package com.bluebillywig.bbnativeplayersdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class BBNativePlayerView extends FrameLayout {
    public BBNativePlayerView(Context context) {
        super(context);
    }

    /** A click on the player's overlay control; there is no player here, so it does nothing. */
    public static void d(BBNativePlayerView player, View view) {
    }
}
