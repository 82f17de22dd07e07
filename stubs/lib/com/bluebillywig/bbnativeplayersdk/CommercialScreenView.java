// Stand-in for the Blue Billywig native player SDK's ad screen (com.bluebillywig.bbnativeplayersdk),
// which no registry here serves: the layer shown over the player during an ad; a click on it
// closes it.
package com.bluebillywig.bbnativeplayersdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CommercialScreenView extends FrameLayout {
    public CommercialScreenView(Context context) {
        this(context, null);
    }

    public CommercialScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A click on the ad screen's control: the screen is hidden. */
    public static void d(CommercialScreenView screen, View view) {
        screen.setVisibility(View.GONE);
    }
}
