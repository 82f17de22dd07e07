/*
 * Runs QueryEngineImpl end to end. A project definition of JSON query expressions is created, the
 * engine is started for a user and session, events are processed, and the segments whose queries
 * hold are read from querySegmentsObservable. The trampoline scheduler keeps all the work on the
 * test thread, so each blockingFirst sees the result of the events just processed. Error reports
 * go into a list that some tests require to stay empty. Further tests cover time windows, array
 * properties, merging a delta of query states from another device, and dropping states when the
 * user changes.
 */
package app.query

import app.query.functions.QueryStates
import app.reporting.BaseErrorReporter
import app.sdk.logging.LogcatLogger
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welredor.android.common.moshi.DateAdapter
import com.welredor.android.engine.model.Event
import com.welredor.android.engine.model.LookalikeData
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class QueryEngineTest {
    /**
     * Collects the message of each error the engine reports, so tests can assert that none
     * occurred.
     */
    private val errors = mutableListOf<String>()
    private val engine = QueryEngineImpl(
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build(),
        Schedulers.trampoline(),
        object : BaseErrorReporter {
            override fun report(message: String, throwable: Throwable?) { errors += message }
        },
        LogcatLogger(),
    )

    /**
     * Every test runs these three calls in this order: create parses the definition,
     * updateInternalState loads empty saved states, and start begins user-1's session s-1. Events
     * are processed only after that.
     */
    private fun start(queries: String) {
        // The queries string goes inside the object of "a". All three query names have metadata
        // entries, whichever queries a test defines.
        engine.create("""{"queries":{"a":{$queries}},"queriesMetadata":{"sports_fan":"c1","reader":"c2","recent":"c3"}}""")
        engine.updateInternalState(QueryStates.create(emptyMap()))
        engine.start("user-1", "s-1", emptyMap<String, List<String>>(), emptySet(), LookalikeData(emptyList()), "{}")
    }

    /**
     * Each event carries session s-1 and a timestamp agoMillis before now, formatted by
     * DateAdapter.
     */
    private fun read(section: String, agoMillis: Long = 0) = Event(
        "article_read", mapOf("section" to section), DateAdapter.toDateString(Date(System.currentTimeMillis() - agoMillis)), "s-1", null,
    )

    @Test
    fun answersTheSegmentsOfAProjectDefinition() {
        // sports_fan: two reads in "sports"; reader: any read; "zz" is no command, so that query is left out.
        start(
            """"sports_fan":{"c":"cw","i":["article_read",{"c":"e_","i":[["section"],"sports"]},{"c":"ge","i":[2]}]},
               "reader":{"c":"cw","i":["article_read",{"r":"t"}]},
               "recent":{"c":"zz","i":[]}""",
        )
        // So far there is one sports read, below the threshold of two, so only reader holds.
        engine.processEvents(listOf(read("sports"), read("news")))
        assertEquals("user-1" to listOf("reader"), engine.querySegmentsObservable().blockingFirst())

        // A second sports read brings the count to two, so sports_fan holds as well. The result is
        // compared as a set so that the order does not matter.
        engine.processEvents(listOf(read("sports")))
        assertEquals(setOf("reader", "sports_fan"), engine.querySegmentsObservable().blockingFirst().second.toSet())
        assertEquals(emptyList<String>(), errors)
    }

    @Test
    fun countsOnlyTheEventsOfTheTimeWindow() {
        // recent: at least two reads within the last hour.
        start(""""recent":{"c":"tw","i":[{"c":"cw","i":["article_read",{"r":"t"},{"c":"ge","i":[2]}]},3600000]}""")
        // The read from two hours ago falls outside the 3600000 ms window, leaving one read, which
        // is fewer than two.
        engine.processEvents(listOf(read("sports", agoMillis = 2 * 3600000L), read("sports")))
        assertEquals(emptyList<String>(), engine.querySegmentsObservable().blockingFirst().second)

        // A read from one minute ago makes two reads within the hour.
        engine.processEvents(listOf(read("news", agoMillis = 60000L)))
        assertEquals(listOf("recent"), engine.querySegmentsObservable().blockingFirst().second)
    }

    @Test
    fun matchesAnItemOfAnArrayProperty() {
        // reader: a read with a tag equal to "cars" ("af_u" over the tags, "e" for each).
        start(""""reader":{"c":"cw","i":["article_read",{"c":"af_u","i":[["tags"],{"c":"e","i":["cars"]}]}]}""")
        // The tags property becomes a list holding "news" and the given tag; the section is empty.
        fun tagged(tag: String) = read("").copy(properties = mapOf("tags" to listOf("news", tag)))
        engine.processEvents(listOf(tagged("sports")))
        assertEquals(emptyList<String>(), engine.querySegmentsObservable().blockingFirst().second)
        engine.processEvents(listOf(tagged("cars")))
        assertEquals(listOf("reader"), engine.querySegmentsObservable().blockingFirst().second)
        assertEquals(emptyList<String>(), errors)
    }

    @Test
    fun answersFromTheStatesOfTheUsersOtherDevices() {
        start(""""reader":{"c":"cw","i":["article_read",{"r":"t"},{"c":"ge","i":[2]}]}""")
        engine.processEvents(listOf(read("sports"), read("news")))
        // The second element of the pair is this device's query states after the two reads.
        val states = engine.getQueryStatesObservable().blockingFirst().second
        // What this device sends: its whole state, as nothing was sent before.
        val delta = engine.calculateDelta(states, QueryStates.create(emptyMap()))

        // Another device of the user, with a read of its own, answers from the state it receives.
        val other = QueryEngineTest()
        other.start(""""reader":{"c":"cw","i":["article_read",{"r":"t"},{"c":"ge","i":[2]}]}""")
        other.engine.processEvents(listOf(read("news")))
        assertEquals(emptyList<String>(), other.engine.querySegmentsObservable().blockingFirst().second)
        // The received delta is merged for the same user, and with it the count reaches the
        // threshold of two.
        other.engine.updateExternalState(delta, false, "user-1", "")
        // Processing an empty batch evaluates the queries again, so the merged state shows in the
        // segments.
        other.engine.processEvents(emptyList())
        assertEquals(listOf("reader"), other.engine.querySegmentsObservable().blockingFirst().second)
    }

    @Test
    fun aNewUserStartsWithoutThePreviousUsersStates() {
        start(""""reader":{"c":"cw","i":["article_read",{"r":"t"},{"c":"ge","i":[2]}]}""")
        engine.processEvents(listOf(read("sports"), read("news")))
        // Switching to user-2 drops the states built for user-1, so the two earlier reads no
        // longer count.
        engine.updateUser("user-2", "s-2", "{}", emptyMap(), emptySet(), LookalikeData(emptyList()))
        engine.processEvents(emptyList())
        assertEquals("user-2" to emptyList<String>(), engine.querySegmentsObservable().blockingFirst())
    }
}
