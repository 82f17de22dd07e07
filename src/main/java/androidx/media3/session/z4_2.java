/*
 * Wraps one owner for two uses: reporting changed audio attributes to a player listener, or
 * delivering a storage task's error to a failure listener.
 */
package androidx.media3.session;

import com.google.android.gms.tasks.OnFailureListener;

public final class z4_2 implements n2.x_2, com.google.firebase.storage.u0_2 {
    public final Object a;

    public z4_2(Object owner) {
        this.a = owner;
    }

    @Override
    public void a(Object listener, Object task) {
        OnFailureListener failureListener = (OnFailureListener) listener;
        com.google.firebase.storage.h0_2 snapshot = (com.google.firebase.storage.h0_2) task;
        com.google.firebase.storage.j0_2 output = (com.google.firebase.storage.j0_2) this.a;
        output.getClass();
        // k0_2.c.a is applied to the output before the failure listener receives the snapshot's
        // error, so that work is done even if the listener throws.
        com.google.firebase.storage.k0_2.c.a(output);
        failureListener.onFailure(snapshot.getError());
    }

    @Override
    public void invoke(Object listener) {
        ((k2.i1_2) listener).onAudioAttributesChanged((k2.f_2) this.a);
    }
}
