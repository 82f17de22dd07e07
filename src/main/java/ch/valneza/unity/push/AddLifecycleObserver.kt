package ch.valneza.unity.push

import androidx.lifecycle.ProcessLifecycleOwner
import ch.valneza.unity.push.service.PushLiveCycleHandler

internal fun addLifecycleObserver(owner: PushLiveCycleHandler?){
    // registers the handler on the process-wide lifecycle
    val lifecycle = ProcessLifecycleOwner.get().lifecycle
    // A null handler throws NullPointerException here.
    lifecycle.addObserver(owner!!)
}
