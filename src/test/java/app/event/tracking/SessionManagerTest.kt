/*
 * Tests SessionManager's session rotation against a clock the test controls. The manager reads
 * time through the `{ now }` lambda and times out on the computation scheduler, which setUp
 * replaces with a TestScheduler, so advance moves both by the same amount. The saved timestamp and
 * session id live in one in-memory map, reached through StoredValue adapters. New ids come from a
 * per-instance counter as s1, s2 and so on, and the configuration fixes the timeout at 60 seconds.
 */
package app.event.tracking

import alias.publish.UserIdProvider
import app.sdk.core.ConfigProvider
import app.sdk.engine.StoredValue
import app.sdk.logging.LogcatLogger
import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    /**
     * A TestScheduler only runs scheduled work when advanced, so nothing times out until advance
     * is called.
     */
    private val scheduler = TestScheduler()
    private var now = 1_000_000L
    private var nextSession = 0
    private val users = BehaviorSubject.createDefault("user-1")
    /**
     * Backing map for both StoredValue adapters under the keys "timestamp" and "session"; tests
     * preset and read it directly.
     */
    private val stored = HashMap<String, String>()

    private fun value(key: String) = object : StoredValue<String> {
        override fun get(): String? = stored[key]
        override fun store(value: String?) {
            // Storing null removes the key, so a later get returns null, the same as a value that
            // was never stored.
            if (value == null) stored.remove(key) else stored[key] = value
        }
    }

    /**
     * Built when the test instance is created, which JUnit does before setUp installs the
     * scheduler handler.
     */
    private val sessions = SessionManager(
        value("timestamp"),
        value("session"),
        object : UserIdProvider {
            override fun userId(): String = users.value!!
            override fun userIdObservable(): Observable<String> = users
        },
        object : ConfigProvider {
            override fun getConfiguration(): Observable<SdkConfiguration> =
                Observable.just(SdkConfiguration(sessionTimeoutSeconds = 60))
            override val configurationFlow: Flow<SdkConfiguration> = emptyFlow()
            override fun clearConfig() = Unit
        },
        LogcatLogger(),
        { "s${++nextSession}" },
        { now }
    )

    @Before
    fun setUp() {
        // Every lookup of the computation scheduler now returns the test scheduler; tearDown
        // resets the plugins so this does not reach other tests.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * Keeps the clock lambda and the scheduler in step, so timestamps the manager reads match the
     * delays it scheduled.
     */
    private fun advance(millis: Long) {
        now += millis
        scheduler.advanceTimeBy(millis, TimeUnit.MILLISECONDS)
    }

    @Test
    fun rotatesAfterTheTimeoutUnlessActive() {
        val seen = sessions.sessionIdObservable().map { it.sessionId }.test()
        sessions.run().subscribe()
        seen.assertValues("s1")
        assertEquals("s1", stored["session"])

        // Activity at 50 000 ms; 50 000 ms later is 50 s after it, below the 60 s timeout, so s1
        // stays.
        advance(50_000)
        sessions.trackActivity()
        advance(50_000)
        seen.assertValues("s1")

        // Now 60 001 ms have passed since the last activity, just past the 60 s timeout, so s2 is
        // emitted.
        advance(10_001)
        seen.assertValues("s1", "s2")
    }

    @Test
    fun rotatesWhenTheUserChangesAndResumesAStoredSession() {
        // The stored session is 10 s old, inside the 60 s timeout, so the new manager resumes
        // "stored" instead of drawing a new id.
        stored["session"] = "stored"
        stored["timestamp"] = (now - 10_000).toString()
        val restored = SessionManager(value("timestamp"), value("session"), object : UserIdProvider {
            override fun userId(): String = users.value!!
            override fun userIdObservable(): Observable<String> = users
        }, object : ConfigProvider {
            override fun getConfiguration(): Observable<SdkConfiguration> =
                Observable.just(SdkConfiguration(sessionTimeoutSeconds = 60))
            override val configurationFlow: Flow<SdkConfiguration> = emptyFlow()
            override fun clearConfig() = Unit
        }, LogcatLogger(), { "s${++nextSession}" }, { now })
        val seen = restored.sessionIdObservable().test()
        restored.run().subscribe()

        // A user change rotates the session; the first id drawn from this instance's counter is
        // s1.
        users.onNext("user-2")
        seen.assertValues(UserIdAndSessionId("user-1", "stored"), UserIdAndSessionId("user-2", "s1"))
    }
}
