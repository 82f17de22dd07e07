/*
 * A single wrapper implements three callback interfaces, and each method casts target to the type
 * it needs. So an instance only works through the interface that matches what it wraps: a
 * BBNativePlayerView for the ad view group, a MusicNewFragment for tab setup, or a JsResult for
 * replies.
 */
package ch.valneZa.i20Min.music.ui;

import android.view.ViewGroup;
import android.webkit.JsResult;

import com.bluebillywig.bbnativeplayersdk.BBNativePlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.flutter.plugins.webviewflutter.l0_2;
import io.flutter.plugins.webviewflutter.x2_2;

public final class MusicWrapperCallback implements TabLayoutMediator.TabConfigurationStrategy, l0_2, gr.b_2 {
    public final Object target;

    public MusicWrapperCallback(Object obj) {
        this.target = obj;
    }

    @Override // gr.b_2
    public final ViewGroup getAdViewGroup() {
        return BBNativePlayerView.k((BBNativePlayerView) this.target);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        MusicNewFragment.setTabTitle((MusicNewFragment) this.target, tab, i);
    }

    @Override // io.flutter.plugins.webviewflutter.l0_2
    public final void reply(Object obj) {
        // The reply must be a non-null Boolean, since unboxing null throws. True confirms the
        // JsResult and false cancels it.
        Boolean bool = (Boolean) obj;
        int i = x2_2.c_2.h;
        JsResult jsResult = (JsResult) this.target;
        if (bool.booleanValue()) {
            jsResult.confirm();
        } else {
            jsResult.cancel();
        }
    }
}
