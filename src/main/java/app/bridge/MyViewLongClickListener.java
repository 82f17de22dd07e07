/*
 * Long-click handler that opens the my-view selector for the front target when the remote config
 * enables that feature for the current device class, tablet or not.
 */
package app.bridge;

import android.view.View;

import ch.valneZa.i20Min.MainActivity;
import ch.valneZa.i20Min.domain.tracking.model.MyViewSelectorTarget;
import ch.valneza.tmn.data.models.remoteConfig.MyViewConfigKt;
import ch.valneza.tmn.data.models.remoteConfig.MyViewEnvConfig;
import ch.valneza.unity.ui.base.misc.extensions.ContextExtensionsKt;

public final class MyViewLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;

    public MyViewLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        MainActivity activity = this.activity;
        MyViewEnvConfig myViewConfig = activity.getFirebaseConfigValuesProvider().get().getMyViewConfig();
        // With no config, or with the feature off, it returns false, so the long press is left
        // unconsumed for other handling. It returns true only after the selector is opened.
        if (myViewConfig != null) {
            boolean myViewEnabled = MyViewConfigKt.isMyViewEnabled(myViewConfig, ContextExtensionsKt.isTablet(activity));
            if (myViewEnabled) {
                activity.getNavigator().get().openMyViewSelector(MyViewSelectorTarget.FRONT);
                return true;
            }
        }

        return false;
    }
}
