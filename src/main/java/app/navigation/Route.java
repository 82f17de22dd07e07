package app.navigation;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;

/**
 * One screen that the Navigator opens: a destination in the navigation graph of the selected tab.
 */
public final class Route {
    public final int destinationId;

    public Route(int destinationId) {
        this.destinationId = destinationId;
    }

    /**
     * Opens the destination with the given arguments; a null controller (no tab selected yet)
     * opens nothing.
     */
    public void open(NavController controller, Bundle args) {
        if (controller != null) {
            controller.navigate(this.destinationId, args);
        }
    }

    /**
     * Opens the destination that the tab's graph declares for this link. Returns false when the
     * graph holds no such link, so the caller can hand it on.
     */
    public boolean open(NavController controller, Uri link) {
        if (controller == null || !controller.getGraph().hasDeepLink(link)) {
            return false;
        }
        controller.navigate(link);
        return true;
    }
}
