/*
 * Checks when ConfigRepository falls back to its stored configuration. Requests go through
 * Retrofit to a local server. The `failing` backend is listed ahead of the analytics backend and
 * answers only while failWith is set. The repository keeps fetched configurations in a
 * ConfigStorage under their name, and the test walks one name through a success, a server error, a
 * client error and a cleared store.
 */
package app.sdk

import app.sdk.core.ConfigRepository
import app.sdk.engine.ConfigStorage
import app.sdk.engine.EngineStorage
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welredor.android.config.api.ConfigApi
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.AnalyticsBackend
import standin.Backend
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryTest {
    /**
     * While null, requests reach the analytics backend. A status code makes every request answer
     * with that code.
     */
    private var failWith: Int? = null
    private val backend = AnalyticsBackend()
    private val failing = object : Backend {
        override fun answer(request: okhttp3.mockwebserver.RecordedRequest): MockResponse? = failWith?.let { MockResponse().setResponseCode(it) }
    }
    private val server = StandInServer(listOf(failing, backend)).start()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * The base URL ends in a slash, as Retrofit requires for relative endpoint paths.
     */
    private val api = Retrofit.Builder().baseUrl(server.url("/welredor/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(ConfigApi::class.java)
    private val repository = ConfigRepository(api, ConfigStorage(EngineStorage("configs", RuntimeEnvironment.getApplication(), moshi), moshi))

    @After
    fun tearDown() = server.close()

    @Test
    fun fallsBackToTheCachedConfigurationOnServerErrorsOnly() {
        backend.setConfig("ws", """{"batchSize": 7}""")
        // The first fetch succeeds, and the next step shows that it left batchSize 7 stored under
        // ws.
        assertEquals(7, repository.getConfiguration("ws").blockingGet().batchSize)

        failWith = 503
        // A 503 still yields 7, taken from the stored configuration.
        assertEquals(7, repository.getConfiguration("ws").blockingGet().batchSize)

        failWith = 403
        // A 403 reaches the subscriber as an HttpException even though a stored value exists.
        repository.getConfiguration("ws").test().assertError(HttpException::class.java)

        // Once clear has emptied ws, a 503 has nothing to fall back on and its error is passed on.
        repository.clear("ws")
        failWith = 503
        repository.getConfiguration("ws").test().assertError(HttpException::class.java)
    }
}
