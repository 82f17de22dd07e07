/*
 * Multi-purpose callback holding kind code a and object b; each interface method casts b to its
 * own type. One method forwards player events with the player's w() value. Another handles a
 * web-view message that toggles display zoom controls, and another sets accessibility importance
 * on a text-field layout when touch exploration changes. For kind 3 it stores a player id on an
 * audio listener; other kinds report player state.
 */
package androidx.media3.session;

import android.widget.AutoCompleteTextView;

import java.util.ArrayList;

public final class z6_2 implements n2.y_2, j1.e_2, w40.c_2, ir.a0_2, n2.x_2 {
    public final int a;
    public final Object b;

    public z6_2(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public void invoke(Object listener, k2.t_2 events) {
        ((k2.i1_2) listener).onEvents(((l7_2) this.b).w(), new k2.h1_2(events));
    }

    @Override
    public void onMessage(Object message, w40.d_2 reply) {
        io.flutter.plugins.webviewflutter.x0_2 api = (io.flutter.plugins.webviewflutter.x0_2) this.b;
        ArrayList result = new ArrayList();
        ArrayList args = (ArrayList) message;
        Number input = (Number) args.get(0);
        Boolean enabled = (Boolean) args.get(1);
        try {
            // A null id becomes a null Long, while enabled is passed through as given and may be
            // null.
            Long webViewIdArg = input == null ? null : Long.valueOf(input.longValue());
            api.setDisplayZoomControls(webViewIdArg, enabled);
            result.add(0, null);
        } catch (Throwable exception) {
            // Any Throwable is turned into the reply list by p_2.a, so a failing call still gets a
            // reply.
            result = io.flutter.plugins.webviewflutter.p_2.a(exception);
        }
        reply.reply(result);
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        com.google.android.material.textfield.s_2 layout = (com.google.android.material.textfield.s_2) this.b;
        AutoCompleteTextView editTextView = layout.h;
        // Nothing changes when there is no edit text or when i4_2.s reports true for it.
        if (editTextView != null && !com.google.android.gms.internal.ads.i4_2.s(editTextView)) {
            // The values 2 and 1 are View's IMPORTANT_FOR_ACCESSIBILITY_NO and _YES. The view
            // layout.d is hidden from accessibility while touch exploration is on.
            int importance = enabled ? 2 : 1;
            int overScrollMode = i1.z1_2.OVER_SCROLL_ALWAYS;
            layout.d.setImportantForAccessibility(importance);
        }
    }

    /**
     * This constructor fixes kind 3 and keeps only the player id; the player argument is not
     * stored.
     */
    public z6_2(kp.b_2 player, jp.a4_2 playerId) {
        this.a = 3;
        this.b = playerId;
    }

    @Override
    public void invoke(Object listener) {
        // Only kind 3 takes the audio-listener path. Every other kind treats b as t2.l2_2 state
        // and reports its l and e.
        switch (this.a) {
            case 3:
                kp.d_2 audioListener = (kp.d_2) listener;
                ((kp.q0_2) audioListener).n = (jp.a4_2) this.b;
                break;
            default:
                k2.i1_2 player = (k2.i1_2) listener;
                t2.l2_2 state = (t2.l2_2) this.b;
                player.onPlayerStateChanged(state.l, state.e);
                break;
        }
    }

}
