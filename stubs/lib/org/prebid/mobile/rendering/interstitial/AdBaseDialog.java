// Stand-in for the Prebid rendering SDK's interstitial dialog (org.prebid.mobile.rendering), which no
// registry here serves: a full-screen dialog that a click on its close control dismisses.
package org.prebid.mobile.rendering.interstitial;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class AdBaseDialog extends Dialog {
    public AdBaseDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    /** A click on the dialog's close control: the ad is closed. */
    public static void handleClick(AdBaseDialog dialog, View view) {
        dialog.dismiss();
    }
}
