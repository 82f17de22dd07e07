/*
 * On each navigation destination change, tells the navigator which story is shown and notifies the
 * full-screen prompt manager. It then refreshes the bottom toolbar if the change belongs to the
 * selected tab's graph. The story id comes from the current back stack entry of the activity's
 * live navigation controller, not from the args passed in. The toolbar is updated at once and
 * again after a delay through ToolbarRefreshRunnable.
 */
package app.bridge;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import ch.valneZa.i20Min.MainActivity;
import ch.valneZa.i20Min.R;
import ch.valneZa.i20Min.utils.StoryUrlUtils;

import app.factory.Navigator;

public final class DestinationChangeListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DestinationChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle args) {
        MainActivity activity = this.activity;
        int destinationId = destination.getId();
        LiveData navControllerLiveData = activity.getNavController();
        String argument = null;
        // For story detail the "storyId" argument is used. A missing controller, back stack entry
        // or bundle leaves it null.
        if (destinationId == R.id.story_detail) {
            Navigator navigator = activity.getNavigator().get();
            NavController navController = (NavController)navControllerLiveData.getValue();
            if (navController != null) {
                NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
                if (backStackEntry != null) {
                    BaseBundle arguments = backStackEntry.getArguments();
                    if (arguments != null) {
                        argument = arguments.getString("storyId");
                    }
                }
            }
            navigator.onStoryDetailsChanged(argument, true);
        } else if (destinationId == R.id.webViewFragment) {
            // For a web view, StoryUrlUtils turns the "url" argument into a story id; it receives
            // null if no url was read.
            Navigator navigator = activity.getNavigator().get();
            StoryUrlUtils storyUrlUtils = activity.getStoryUrlUtils();
            NavController navController = (NavController)navControllerLiveData.getValue();
            if (navController != null) {
                NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
                if (backStackEntry != null) {
                    BaseBundle arguments = backStackEntry.getArguments();
                    if (arguments != null) {
                        argument = arguments.getString("url");
                    }
                }
            }
            navigator.onStoryDetailsChanged(storyUrlUtils.getStoryIdFromUrl(argument), true);
        } else {
            // Any other destination clears the current story by passing null.
            activity.getNavigator().get().onStoryDetailsChanged(null, true);
        }

        activity.getFullScreenPromptManager().onDestinationChanged();
        // Skipped once fragment state is saved, and when the graph id differs from the selected
        // bottom item, so only the visible tab's graph drives the toolbar.
        if (!activity.getSupportFragmentManager().isStateSaved() && controller.getGraph().getId() == activity.getBinding().bottomNavigationView.getSelectedItemId()) {
            activity.updateBottomToolbar(destination, args);
            activity.getBinding().bottomNavigationView.postDelayed(new ToolbarRefreshRunnable(activity, controller, args), (long)activity.getResources().getInteger(2131492949));
        }

    }
}
