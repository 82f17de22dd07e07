/*
 * Forwards several callback interfaces to one delegate, casting it per call as in the sibling
 * adapter. The list function receives the whole list at once. Message handling wraps a call in a
 * result-or-error map. The Task continuation turns a commit response into decoded mutation
 * results.
 */
package article.adapters

import article.adapters.c_2
import article.adapters.e1_2
import article.adapters.f1_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firestore.v1.CommitResponse
import com.google.protobuf.Timestamp
import io.flutter.plugins.webviewflutter.c3_2

class ForwardingAdapter constructor(@JvmField val delegate: Any?) :
    e1_2, com.uber.rxdogtag.z_2, p.a_2<List<Any?>, List<Any?>>, w40.c_2<Any?>, w40.d_2<Any?>,
    Continuation<CommitResponse, List<Any?>> {

    override fun apply(input: List<Any?>): List<Any?> {
        @Suppress("UNCHECKED_CAST")
        val function = delegate as Function1<List<Any?>, List<Any?>>
        // The function receives the whole list in one call, so it decides the output size and
        // order itself.
        return function.invoke(input)
    }

    override fun c(e: Throwable) {
        val observer = delegate as com.uber.rxdogtag.n_2
        val origin = observer.a
        // Reports the error through a0_2.b with the observer's b and a fields and the fixed label
        // "onComplete".
        com.uber.rxdogtag.a0_2.b(observer.b, origin, e, "onComplete")
    }

    override fun createProgressiveMediaExtractor(): f1_2 {
        return c_2(delegate as ea0.t_2)
    }

    override fun onMessage(message: Any?, reply: w40.d_2<Any?>) {
        val api = delegate as f50.b_2
        val wrapped = HashMap<String, Any?>()
        try {
            api.setLooping(f50.a_2.b_2.a(message as HashMap<*, *>))
            // Same envelope as elsewhere: "result" on success, or "error" built by f50.a_2.a on an
            // Exception.
            wrapped["result"] = null
        } catch (error: Exception) {
            wrapped["error"] = f50.a_2.a(error)
        }
        reply.reply(wrapped)
    }

    override fun reply(reply: Any?) {
        // Only checks the type of the wrapped callback; the reply itself is ignored
        delegate as io.flutter.plugins.webviewflutter.a0_2 as c3_2
    }

    override fun then(task: Task<CommitResponse>): List<Any?> {
        val datastore = delegate as iw.u_2
        // A failed task is rethrown as-is. For an UNAUTHENTICATED Firestore error the datastore's
        // token is invalidated first, so a later attempt fetches a new one.
        if (!task.isSuccessful) {
            val exception = task.exception
            if (exception is com.google.firebase.firestore.o0_2 &&
                exception.a == com.google.firebase.firestore.o0_2.a_2.UNAUTHENTICATED
            ) {
                datastore.c.invalidateToken()
            }
            throw exception!!
        }
        val result = task.result
        val commitTime: Timestamp = result.commitTime
        val serializer = datastore.a
        // One snapshot version is decoded from the commit time and shared by every mutation
        // result.
        val version = serializer.decodeVersion(commitTime)
        val writeResultsCount = result.writeResultsCount
        val results = ArrayList<Any?>(writeResultsCount)
        // Results keep the index order of the response's write results. For example, three write
        // results give a three-element list, and zero gives an empty list.
        for (i in 0 until writeResultsCount) {
            results.add(serializer.decodeMutationResult(result.getWriteResults(i), version))
        }
        return results
    }
}
