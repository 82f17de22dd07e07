/*
 * Reports whether the device is online, both as a direct check of the active network and as a
 * shared stream built from connectivity broadcasts. distinctUntilChanged drops repeated states.
 * replay(1) with refCount gives each new subscriber the latest state and keeps the upstream
 * subscribed only while someone listens.
 */
package app.sdk.network

import android.content.Context
import android.net.ConnectivityManager
import app.sdk.logging.Logger
import io.reactivex.Observable

/**
 * Follows the connection state through the CONNECTIVITY_ACTION broadcast (ConnectivityObservable).
 * Until jitterTimeEnd, it gives none.
 */
class ConnectivityMonitor(
    context: Context,
    logger: Logger,
    val jitterTimeEnd: Lazy<Long> = lazyOf(0L),
    val currentTimeFunc: () -> Long = System::currentTimeMillis,
) : NetworkConnectivityProvider {
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val errorLogging = ErrorLogging(logger)

    private val states: Observable<ConnectionState> =
        Observable.create(ConnectivityObservable(this, context.applicationContext))
            .distinctUntilChanged()
            .replay(1)
            .refCount()

    /** The connection state, first given once the request jitter has ended (so a retry waits for it). */
    override fun getObservable(): Observable<ConnectionState> = states.delaySubscription(Observable.defer(JitterDelayCallable(this)))

    /**
     * Checks the active network directly rather than the stream, so the jitter delay does not
     * apply here.
     */
    override fun isOnline(): Boolean = connectionStateOf(connectivityManager) != ConnectionState.NOT_CONNECTED

    class ErrorLogging(private val logger: Logger) {
        fun report(message: String, throwable: Throwable) = logger.w(throwable) { message }
    }

    companion object {
        /**
         * A missing active network counts as NOT_CONNECTED.
         */
        @Suppress("DEPRECATION")
        fun connectionStateOf(connectivityManager: ConnectivityManager): ConnectionState =
            if (connectivityManager.activeNetworkInfo?.isConnected == true) ConnectionState.CONNECTED
            else ConnectionState.NOT_CONNECTED
    }
}
