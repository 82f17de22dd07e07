/*
 * Checks how CountLimit trims a keyed group and how Unbounded drops absent states. The keys map
 * the given integers to one shared non-empty state, so only the keys vary between cases.
 */
package app.crdt.codec

import com.welredor.queryengine.state.CRDTState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CrdtLimitsTest {
    /**
     * One non-empty state shared by every key, so results depend only on the keys.
     */
    private val state = CRDTState(Value(StateNode(null, ListPayload(listOf(Value(1))))))

    /**
     * Casts each Int to Comparable<Any?>, the key type the limit classes take, and maps it to the
     * shared state; the cast is unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun keys(vararg k: Int): Map<Comparable<Any?>, CRDTState> =
        k.associate { (it as Comparable<Any?>) to state }

    @Test
    fun countLimitKeepsTheLargestKeys() {
        // With a count of 2 and no prior limit, keys 1, 4, 7, 9 keep the two largest, 7 and 9, and
        // the limit becomes the smallest kept key, 7.
        val trimmed = CountLimit(2, null, keys(1, 4, 7, 9)).trim() as CountLimit
        assertEquals(7, trimmed.limit)
        assertEquals(setOf(7, 9), trimmed.group.keys)
        // A lower limit never replaces a higher one already recorded.
        @Suppress("UNCHECKED_CAST")
        val kept = CountLimit(3, 8 as Comparable<Any?>, keys(1, 4, 9)).trim() as CountLimit
        // A count of 3 would keep 1, 4 and 9 and give a limit of 1, but the recorded 8 is higher
        // and stays, and keys under 8 are dropped, leaving only 9.
        assertEquals(8, kept.limit)
        assertEquals(setOf(9), kept.group.keys)
    }

    @Test
    fun unboundedCleanDropsAbsentStates() {
        // The entry holding CRDTState.Empty is removed; the entry with real content stays.
        val cleaned = Unbounded(mapOf("a" to state, "b" to CRDTState.Empty)).clean() as Unbounded
        assertEquals(setOf("a"), cleaned.value.keys)
        assertTrue(Unbounded(emptyMap()).isEmpty())
    }
}
