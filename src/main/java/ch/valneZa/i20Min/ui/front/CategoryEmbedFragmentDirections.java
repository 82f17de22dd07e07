/*
 * Static factories for three navigation actions: showSlideShow hands back whatever
 * ShowSlideShowAction supplies, while each music action call constructs a new object.
 */
package ch.valneZa.i20Min.ui.front;

import androidx.navigation.NavDirections;

import ch.valneZa.i20Min.ActionToMusicStandalone;
import ch.valneZa.i20Min.ActionToMusicTab;
import ch.valneZa.i20Min.ShowSlideShowAction;

public class CategoryEmbedFragmentDirections {
    private CategoryEmbedFragmentDirections() {
    }

    public static NavDirections showSlideShow() {
        return ShowSlideShowAction.showSlideShow();
    }

    public static ActionToMusicTab actionToMusicTab() {
        return new ActionToMusicTab();
    }

    public static ActionToMusicStandalone actionToMusicStandalone() {
        return new ActionToMusicStandalone();
    }
}
