/*
 * Checks which errors RetryConfig.retryWhenConnected retries and how often. Each Single from
 * failingTimes throws its error for a set number of calls, then emits ok, and counts every
 * subscription. The connectivity provider always reports CONNECTED and online.
 */
package app.sdk

import app.sdk.logging.LogcatLogger
import app.sdk.network.ConnectionState
import app.sdk.network.NetworkConnectivityProvider
import app.sdk.network.RetryConfig
import com.squareup.moshi.Moshi
import com.welredor.android.common.model.RequestError
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class RetryConfigTest {
    private val connected = object : NetworkConnectivityProvider {
        override fun getObservable(): Observable<ConnectionState> = Observable.just(ConnectionState.CONNECTED)
        override fun isOnline(): Boolean = true
    }

    /**
     * maxRetryCount 3 allows three retries after the first call, which gives the four calls
     * counted in the last test.
     */
    private val retry = RetryConfig(connected, Moshi.Builder().add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build().adapter(RequestError::class.java), LogcatLogger(), 1L, maxRetryCount = 3)

    /**
     * Returns the Single with a reader of its call counter. Both lambdas capture the same counter,
     * so it counts every resubscription that a retry makes.
     */
    private fun failingTimes(failures: Int, error: () -> Throwable): Pair<Single<String>, () -> Int> {
        var calls = 0
        // fromCallable runs the block again on each subscription, so a retry is a new call.
        val single = Single.fromCallable {
            calls++
            if (calls <= failures) throw error()
            "ok"
        }
        return single to { calls }
    }

    /**
     * An HttpException with the given status code and an empty body of no media type.
     */
    private fun httpError(code: Int) = HttpException(Response.error<String>(code, "".toResponseBody(null)))

    @Test
    fun retriesIoAndServerErrorsUntilSuccess() {
        val (single, calls) = failingTimes(2) { IOException("down") }
        single.compose(retry.retryWhenConnected()).test().awaitDone(5, TimeUnit.SECONDS).assertValue("ok")
        // Two IOExceptions are retried and the third call succeeds: 2 failures + 1 success = 3
        // calls.
        assertEquals(3, calls())

        val (server, serverCalls) = failingTimes(1) { httpError(503) }
        server.compose(retry.retryWhenConnected()).test().awaitDone(5, TimeUnit.SECONDS).assertValue("ok")
        // A 503 counts as a server error and is retried once before ok: 2 calls.
        assertEquals(2, serverCalls())
    }

    @Test
    fun clientErrorsFailAtOnceAndRetriesStopAtTheLimit() {
        val (client, clientCalls) = failingTimes(1) { httpError(404) }
        client.compose(retry.retryWhenConnected()).test().awaitDone(5, TimeUnit.SECONDS).assertError(HttpException::class.java)
        // A 404 is not retried. The single call's error goes straight to the subscriber.
        assertEquals(1, clientCalls())

        val (down, downCalls) = failingTimes(10) { IOException("down") }
        down.compose(retry.retryWhenConnected()).test().awaitDone(5, TimeUnit.SECONDS).assertError(IOException::class.java)
        // Ten failures outlast the limit: the first call plus 3 retries makes 4 calls, after which
        // the IOException is passed on.
        assertEquals(4, downCalls())
    }
}
