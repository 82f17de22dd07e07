/*
 * Adapts one of two fragment actions to a Kotlin one-argument function. Variant 0 casts the value
 * to UnityArticle and returns whatever the slideshow fragment's static onArticleSelected helper
 * returns. Any other variant treats the value as ShareData and opens a share view through the
 * profile fragment's navigator.
 */
package ch.valneza.unitystory.ui.fullscreen;

import androidx.fragment.app.Fragment;

import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment;
import ch.valneza.unity.sdk.model.data.UnityArticle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import share.ShareData;

// Shared callback; variant selects which fragment handles the value.
public final class ArticleCallback implements Function1 {
    public final int variant;
    public final Fragment fragment;

    /**
     * The fragment must be the type its variant expects, because invoke casts it without checking.
     */
    public ArticleCallback(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return FullscreenSlideshowBaseFragment.onArticleSelected((FullscreenSlideshowBaseFragment) this.fragment, (UnityArticle) value);
            default:
                ShareData it = (ShareData) value;
                ProfileFragment.ProfileFragWeakReference profileFragWeakReference = ProfileFragment.Companion;
                // A null ShareData opens nothing, but the call still returns Unit.
                if (it != null) {
                    ((ProfileFragment) this.fragment).getTmNavigator().openMyViewShare(it);
                }
                return Unit.INSTANCE;
        }
    }
}
