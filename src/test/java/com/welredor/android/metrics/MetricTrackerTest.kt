/*
 * Checks MetricTracker's storage limit and its sampling, using an in-memory database, a fixed user
 * "u1" and a configuration that is emitted once. The injected draw function counts its calls and
 * always returns the same number. The counter keeps the user id together with that user's draw, so
 * the tests can see whether a draw was made again or reused. The clock always returns Date(5).
 */
package com.welredor.android.metrics

import alias.publish.UserIdStorage
import androidx.room.Room
import app.sdk.core.ConfigProvider
import app.sdk.engine.StoredValue
import app.sdk.logging.LogcatLogger
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.Observable
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MetricTrackerTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WelredorDb::class.java).allowMainThreadQueries().build()
    /**
     * Holds the user id together with the draw made for that user.
     */
    private val counter = object : StoredValue<Pair<String, Int>> {
        var value: Pair<String, Int>? = null
        override fun get() = value
        override fun store(value: Pair<String, Int>?) { this.value = value }
    }
    private val user = object : UserIdStorage {
        override fun userId() = "u1"
        override fun userIdObservable(): Observable<String> = Observable.just("u1")
        override fun setUserId(id: String) = Unit
    }
    /**
     * Counts how often the tracker asked for a random draw.
     */
    private var draws = 0

    private fun tracker(config: SdkConfiguration, draw: Int) = MetricTracker(
        db.metricDao(),
        object : ConfigProvider {
            override fun getConfiguration(): Observable<SdkConfiguration> = Observable.just(config)
            override val configurationFlow: Flow<SdkConfiguration> = emptyFlow()
            override fun clearConfig() = Unit
        },
        user,
        counter,
        LogcatLogger(),
        { draws++; draw },
        { Date(5) },
    )

    @After
    fun tearDown() = db.close()

    @Test
    fun noMoreMetricsAreStoredOnceTheStoreIsFull() {
        // A limit of two stored metrics and 100 % sampling, so a draw of 1 is always inside the
        // sample.
        val tracker = tracker(SdkConfiguration(maxStoredMetrics = 2, metricsSamplingPercentage = 100), draw = 1)
        tracker.referrer = "https://news.example/a"

        // blockingAwait makes each record finish before the next one starts. The third record
        // finds the store full.
        repeat(3) { tracker.record(Metrics.eventsBatchSizeTotal(it)).blockingAwait() }

        assertEquals(2, db.metricDao().countMetrics())
        // The unpublished metrics yield a single context, and its referrer is the one set before
        // recording.
        val context = db.metricDao().unpublishedMetric().blockingFirst().single()
        assertEquals("https://news.example/a", context.referrer)
    }

    @Test
    fun aUserOutsideTheSampleRecordsNothingAndKeepsItsDraw() {
        // Sampling is 40 %, and the draw of 50 is not below 40, so this user is outside the
        // sample.
        val tracker = tracker(SdkConfiguration(metricsSamplingPercentage = 40), draw = 50)

        tracker.record(Metrics.initialisation(true)).blockingAwait()
        tracker.record(Metrics.initialisation(true)).blockingAwait()

        // Neither record stored anything. The draw was made once, stored as ("u1", 50) and reused
        // for the second record.
        assertEquals(0, db.metricDao().countMetrics())
        assertEquals("u1" to 50, counter.value)
        assertEquals(1, draws)
    }
}
