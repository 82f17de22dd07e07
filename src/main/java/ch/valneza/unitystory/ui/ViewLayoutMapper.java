package ch.valneza.unitystory.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Maps a view, or returns the ad item layout, depending on the selector.
public final class ViewLayoutMapper implements Function1 {
    public final int selector;

    public ViewLayoutMapper(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object unused) {
        // Selector 0 maps the given view. Any other selector ignores the argument and returns the
        // ad item layout id, boxed as Integer.
        switch (selector) {
            case 0:
                return StoryDetailsJSObject.mapView((View) unused);
            default:
                unused = ch.valneZa.i20Min.R.layout.item_ad_view;
                return unused;
        }
    }
}
