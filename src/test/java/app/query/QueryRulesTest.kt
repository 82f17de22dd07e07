/*
 * Checks two predicates made by PredicateFactory: a pattern search with an Aho-Corasick automaton
 * over a property, and a time window. It also checks how CohortsMapper and tpdActivations read a
 * set of query states.
 */
package app.query

import app.query.functions.FsmIdentifier
import app.query.functions.PredicateFactory
import app.query.functions.QueryStates
import com.welredor.queryengine.queries.QueryResult
import com.welredor.queryengine.queries.QueryState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueryRulesTest {
    private val predicates = PredicateFactory(JsonValueAccessor(), Sha1Digest, Base64Encoder)

    @Test
    fun matchesPatternsAndTimeWindowsOfEvents() {
        // One pattern "ab": state 0 -a-> 1 -b-> 2, which ends a match.
        val fsm = FsmIdentifier(
            arrayOf(charArrayOf('a'), charArrayOf('b'), charArrayOf()),
            arrayOf(intArrayOf(1), intArrayOf(2), intArrayOf()),
            intArrayOf(0, 0, 0),
            booleanArrayOf(false, false, true),
        )
        val title = predicates.propertyAhoCorasickSearch(listOf("title"), fsm)
        // "xAB" matches the pattern "ab", so the search ignores case.
        assertTrue(title(mapOf("title" to "xAB")))
        // "ba" holds both letters but not in the order a then b.
        assertFalse(title(mapOf("title" to "ba")))
        // Without a title property the search fails.
        assertFalse(title(mapOf("name" to "ab")))

        // Both bounds of a time window are left out.
        val window = predicates.timeBetween(10, 20)
        // Both 10 and 20 fail, so only times strictly between the bounds pass.
        assertFalse(window(mapOf("time" to 10)))
        assertTrue(window(mapOf("time" to 15)))
        assertFalse(window(mapOf("time" to 20)))
        // An event without a time property is outside every window.
        assertFalse(window(mapOf("other" to 15)))
    }

    @Test
    fun answersTheSegmentsWhoseQueryHolds() {
        fun state(result: Boolean, activations: Map<String, Set<String>>) =
            QueryState("sum", result = QueryResult(result), activations = activations)
        val states = QueryStates.create(
            mapOf("sports" to state(true, mapOf("dfp" to setOf("s1"))), "cars" to state(false, emptyMap())),
        )

        // CohortsMapper keeps only the queries whose result is true, paired with the user id.
        assertEquals("user-1" to listOf("sports"), CohortsMapper("user-1" to states))
        // tpdActivations lists the activations of every query, including the empty ones of a query
        // whose result is false.
        assertEquals(mapOf("sports" to mapOf("dfp" to setOf("s1")), "cars" to emptyMap()), states.tpdActivations())
    }
}
