package ch.valneZa.i20Min;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/** Global actions of the main navigation graphs, in the style of Safe-Args. */
public class MainNavigationDirections {
  private MainNavigationDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalBubbleHistoryDest() {
    return new ActionOnlyNavDirections(R.id.action_global_bubble_history_dest);
  }
}
