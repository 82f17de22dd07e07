/*
 * Wraps one owner for two uses. As a transaction function it builds a bw.t0_2 from a
 * FirebaseFirestore owner's settings and the given transaction. As a deferred remote call it asks
 * a session target to skip to the previous media item.
 */
package androidx.media3.session;

import android.os.RemoteException;

import com.google.firebase.firestore.FirebaseFirestore;

public final class y3_2 implements c6_2, jw.b0_2 {
    public final Object a;

    public y3_2(Object owner) {
        this.a = owner;
    }

    @Override
    public Object apply(Object transaction) {
        FirebaseFirestore firestore = (FirebaseFirestore) this.a;
        jw.o_2 tx = (jw.o_2) transaction;
        // All Firestore fields are read and the result is built while holding the lock on
        // firestore.k.
        synchronized (firestore.k) {
            com.google.firebase.firestore.q0_2 databaseId = firestore.j;
            // The settings combine b, c and both parts, a and b, of the database id j.
            bw.l_2 settings = new bw.l_2(firestore.b, firestore.c, databaseId.a, databaseId.b);
            return new bw.t0_2(firestore.a, settings, firestore.d, firestore.e, tx, firestore.l, bw.j_2.defaultFactory(databaseId));
        }
    }

    @Override
    public void b(g0_2 target, int sequenceNumber) throws RemoteException {
        target.seekToPreviousMediaItem(((j6_2) this.a).c, sequenceNumber);
    }
}
