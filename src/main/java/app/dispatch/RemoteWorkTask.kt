/*
 * Plays one of two roles, and the role decides how tf and tag are cast. As a z6.n_2 it marshals a
 * work request to a remote service. As a Task continuation it builds a new call from a finished
 * task's result.
 */
package app.dispatch

import a7.a_2
import android.os.RemoteException
import androidx.work.multiprocess.RemoteListenableDelegatingWorker
import androidx.work.multiprocess.parcelable.ParcelableRemoteWorkRequest
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import app.dispatch.o0_2

internal class RemoteWorkTask(val tf: Any, val tag: Any) :
    Continuation<Any?, Any?>, z6.n_2<z6.c_2> {
    @Throws(RemoteException::class)
    override fun execute(service: z6.c_2, callback: z6.i_2) {
        val workerParams = (tag as RemoteListenableDelegatingWorker).d
        // In this role tf must be a String and tag a RemoteListenableDelegatingWorker.
        val worker = ParcelableRemoteWorkRequest(tf as String, workerParams)
        val bytes: ByteArray = a_2.marshall(worker)
        // The request goes over as marshalled bytes. A RemoteException from the service propagates
        // to the caller.
        service.startWork(bytes, callback)
    }

    override fun then(task: Task<Any?>): Any? {
        val provider = tf as o0_2
        // task.result throws if the task failed or was cancelled, so no call is made then. The new
        // call comes back wrapped in an already completed Task.
        val channel: h50.j_2 = task.result as h50.d3_2
        val options: h50.i_2 = provider.c
        return Tasks.forResult(channel.newCall(tag as h50.d4_2, options))
    }
}
