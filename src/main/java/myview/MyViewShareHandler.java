/*
 * Opens the share screen for a ShareData value through the fragment's navigator. A null value is
 * ignored, and Unit is returned either way, as a Kotlin function must.
 */
package myview;

import model.ShareData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MyViewShareHandler implements Function1<ShareData, Unit> {
    public final MyViewFragment fragment;

    public MyViewShareHandler(MyViewFragment my_view_fragment) {
        this.fragment = my_view_fragment;
    }

    @Override
    public final Unit invoke(ShareData shareData) {
        if (shareData != null) {
            this.fragment.getTmNavigator().openMyViewShare(shareData);
        }
        return Unit.INSTANCE;
    }
}
