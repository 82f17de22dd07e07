/*
 * One wrapper object serves several callback interfaces, each method casting the single target to
 * the type it needs, so an instance works only for the interface matching its target. get maps an
 * asset and package to a lookup key, and onFullscreenButtonClick forwards to
 * UnityPlayerView.applyFullscreenState. reply passes a list to the target, and onMessage turns a
 * two-item list into a key and a nullable long, calls setInt and replies.
 */
package ch.valneza.unitystory.ui.video;

import app.media.ui.v0_2;

import e50.f_2;

import io.flutter.plugins.webviewflutter.l0_2;
import io.flutter.view.o_2;

import ir.a0_2;

import java.util.ArrayList;
import java.util.List;

import w40.c_2;
import w40.e0_2;

public final class PluginMessageHandler implements v0_2, c_2, f50.l_2, w40.d_2, a0_2 {
    public final Object target;

    public PluginMessageHandler(Object target) {
        this.target = target;
    }

    @Override
    public String get(String asset, String assetPackage) {
        ((i40.a_2) (e0_2) this.target).getClass();
        return o_2.getLookupKeyForAsset(asset, assetPackage);
    }

    @Override // f50.l_2
    public void invoke(Object obj) {
        ((kp.d_2) obj).getClass();
    }

    @Override // b5.v0_2
    public void onFullscreenButtonClick(boolean z) {
        UnityPlayerView.applyFullscreenState((UnityPlayerView) this.target, z);
    }

    @Override // w40.c_2
    public void onMessage(Object obj, w40.d_2 messageReply) {
        f_2 api = (f_2) this.target;
        ArrayList wrapped = new ArrayList<>();
        ArrayList args = (ArrayList) obj;
        String key = (String) args.get(0);
        Number number = (Number) args.get(1);
        try {
            Long value = number == null ? null : number.longValue();
            wrapped.add(0, api.setInt(key, value));
        } catch (Throwable th) {
            // Any throwable from setInt or from converting the number becomes the list built from
            // it here, so messageReply.reply runs in both outcomes.
            wrapped = e50.b_2.a(th);
        }
        messageReply.reply(wrapped);
    }

    @Override // w40.d_2
    public void reply(Object obj) {
        List list = (List) obj;
        ((l0_2) this.target).reply(list);
    }

    public PluginMessageHandler(kp.b_2 owner, Object target, long value) {
        this.target = target;
    }
}
