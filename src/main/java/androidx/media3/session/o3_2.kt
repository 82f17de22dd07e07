/*
 * Routes a captured target into four callbacks: a session call that clears media items, a map
 * camera listener, a predicate and a Firestore task continuation.
 */
package androidx.media3.session

import android.os.RemoteException
import callbacks.MapInteractionListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import io.reactivex.functions.Predicate
import mapscreen.MapScreen
import model.Document
import model.MutableDocument
import app.media.tracking.PositiveIntervalPredicate

public class o3_2(
    @JvmField public val target: Any
) : c6_2, Continuation<Any?, Any?>, Predicate<Any>, GoogleMap.OnCameraMoveStartedListener {

    @Throws(RemoteException::class)
    override fun b(session: g0_2, sequence: Int) {
        session.clearMediaItems((target as j6_2).c, sequence)
    }

    override fun onCameraMoveStarted(reason: Int) {
        val mapScreen = MapScreen.Companion
        (target as MapInteractionListener).onCameraMoveStarted(reason)
    }

    override fun test(o: Any): Boolean {
        val predicate = target as PositiveIntervalPredicate
        // The delegate's result is cast to Boolean, so it has to return a Boolean.
        return predicate.invoke(o) as Boolean
    }

    override fun then(task: Task<Any?>): Any? {
        val query = target as com.google.firebase.firestore.s_2
        val document = task.result as Document?
        val hasLocalMutations = document != null && (document as MutableDocument).hasLocalMutations()
        return com.google.firebase.firestore.u_2(
            query.b,
            query.a,
            document,
            true,
            hasLocalMutations
        )
    }
}
