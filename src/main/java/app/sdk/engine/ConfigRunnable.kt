package app.sdk.engine

import io.reactivex.Completable

/** A long-running loop of the SDK, started with the SDK and stopped by disposing it. */
interface ConfigRunnable {
    fun run(): Completable
}
