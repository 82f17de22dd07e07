package ch.valneza.unity.comments.ui.viewmodel;

import ch.valneZa.i20Min.ui.menu.cockpit.view.DotTabIndicator;
import ch.valneza.unity.sdk.model.data.Image;
import ch.valneza.unitysdk.data.repository.util.Listing;
import ch.valneza.unitystory.ui.slideshow.CircularPagerHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that dispatches to one of several targets, selected by {@link #kind}.
 */
public final class UiCallback implements Function1 {
/**
 * Selects which callback this instance dispatches to.
 */
public final int kind;
/**
 * The target object, which varies depending on what type of dispatcher this is.
 */
public final Object target;

/**
 * Kind 0 pairs UnityCommentsCommunityViewModel with a Listing, and kind 1 pairs
 * CircularPagerHelper with an Image. Any other kind pairs DotTabIndicator with an Integer.
 */
public UiCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
}

@Override
public final Object invoke(Object arg) {
    switch (kind) {
        case 0:
            // Kinds 0 and 1 return whatever the target's handler returns.
            return UnityCommentsCommunityViewModel.onListingLoaded((UnityCommentsCommunityViewModel) target, (Listing) arg);
        case 1:
            return CircularPagerHelper.handleImage((CircularPagerHelper) target, (Image) arg);
        default:
            DotTabIndicator dotTabIndicator = (DotTabIndicator) target;
            // Unboxing throws a NullPointerException if the argument is null.
            int intValue = ((Integer) arg).intValue();
            int defaultTab = DotTabIndicator.defaultTab;
            dotTabIndicator.selectTab(intValue);
            return Unit.INSTANCE;
    }
}
}
