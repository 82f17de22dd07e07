/*
 * Reacts to the message-listener registration finishing: on success it sends the capability
 * request and leaves resuming to that listener; on failure it unregisters the listener and resumes
 * the coroutine with null.
 */
package com.obleno.core.adrequest

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.Node
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume

class CapabilityTaskListener(
    private val client: MessageClient,
    private val messageListener: CapabilityMessageListener,
    private val continuation: CancellableContinuation<Boolean?>,
    private val context: Context,
    private val node: Node
) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            // runBlocking holds the completion callback's thread until the request send returns.
            runBlocking {
                requestWatchCapability(context, node)
            }
        } else {
            client.removeListener(messageListener)
            continuation.resume(null)
        }
    }
}
