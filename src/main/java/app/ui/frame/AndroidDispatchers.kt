/*
 * Gives coroutines access to the Android main looper: a main-thread HandlerDispatcher built on an
 * asynchronous Handler, a factory that wraps any Handler, and suspension until the next
 * Choreographer frame. awaitFrame uses the cached Choreographer when one is set. Otherwise
 * awaitFrameInternal reaches the main thread, either directly or through Dispatchers.Main. There,
 * updateChoreographerAndPostFrameCallback fills the cache, so later calls take the fast path. The
 * cache is volatile, so a value written on the main thread is seen by callers on other threads.
 */
@file:JvmName("AndroidDispatchers")

package app.ui.frame

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

@JvmField
@Deprecated("Use Dispatchers.Main instead", level = DeprecationLevel.HIDDEN)
val Main = try {
    // Any Throwable during creation leaves Main null, so initialization of this file's class does
    // not fail.
    HandlerContext(Looper.getMainLooper().asHandler(true)) as HandlerDispatcher?
} catch (e: Throwable) {
    null
}

@JvmOverloads
fun from(handler: Handler, name: String? = null): HandlerDispatcher =
    HandlerContext(handler, name, false)

fun Looper.asHandler(async: Boolean): Handler {
    if (!async) {
        return Handler(this)
    }
    // On API 28 and later, the static Handler.createAsync is called reflectively, with a null
    // receiver.
    if (Build.VERSION.SDK_INT >= 28) {
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, this) as Handler
    }
    // On earlier versions, the hidden three-argument constructor is used with its async flag set
    // to true. If that constructor is missing, a plain Handler is returned instead.
    val constructor = try {
        Handler::class.java
            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
    } catch (e: NoSuchMethodException) {
        return Handler(this)
    }
    return constructor.newInstance(this, null, true)
}

suspend fun awaitFrame(): Long {
    choreographer?.let { choreographer ->
        return suspendCancellableCoroutine { continuation ->
            choreographer.postFrameCallback(FrameResumer(continuation))
        }
    }
    return awaitFrameInternal()
}

suspend fun awaitFrameInternal(): Long = suspendCancellableCoroutine { continuation ->
    if (Looper.myLooper() == Looper.getMainLooper()) {
        // Run directly
        updateChoreographerAndPostFrameCallback(continuation)
    } else {
        // Off the main thread, the work is handed to Dispatchers.Main wrapped in DispatchRunnable.
        Dispatchers.Main.dispatch(
            continuation.context,
            DispatchRunnable(continuation, 0)
        )
    }
}

fun postFrameCallback(choreographer: Choreographer, continuation: CancellableContinuation<Long>) {
    choreographer.postFrameCallback(FrameResumer(continuation))
}

// Caches the main thread's Choreographer on first use
fun updateChoreographerAndPostFrameCallback(continuation: CancellableContinuation<Long>) {
    // Only the first call fetches and stores the instance; every later call reuses the cached one.
    val choreographer = choreographer ?: Choreographer.getInstance()!!.also {
        choreographer = it
    }
    postFrameCallback(choreographer, continuation)
}

@Volatile
private var choreographer: Choreographer? = null
