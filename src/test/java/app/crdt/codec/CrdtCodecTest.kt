/*
 * Checks the CRDT state codec and its merge rules. CRDTStateParser reads a state string into
 * commands and a payload, and CrdtJson writes it back unchanged. Groups are read with their count
 * limit or as unbounded. CrdtTraverser merges two value lists under Add, Max or Min. Numbers stay
 * NInt unless an NFloat takes part.
 */
package app.crdt.codec

import com.welredor.queryengine.state.CRDTState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CrdtCodecTest {
    /**
     * Builds a value list from longs: null becomes Absent and any other number a Value holding an
     * NInt.
     */
    private fun values(vararg v: Long?): List<CRDTValue<Numeric>> = v.map { if (it == null) Absent else Value(NInt(it)) }

    @Test
    fun commandsAndValuesReadAndWrittenBack() {
        val state = CRDTStateParser.fromStringOrThrow("""["b10p",4,7]""")
        val node = state.a.value()!!
        assertEquals(listOf(Add(bound = NInt(10))), node.commands)
        assertEquals(ListPayload(values(4, 7)), node.payload)
        // Writing must give back the exact input string, so reading and writing undo each other
        // for this state.
        assertEquals("""["b10p",4,7]""", CrdtJson.toString(state))
        // Mixed numbers: an integer and a float bound, Max and Min counts.
        assertEquals(listOf(Mul(bound = NFloat(1.5)), Max(2), Min()), CRDTStateParser.fromStringOrThrow("""["b1.5mv2n",1]""").a.value()!!.commands)
        // A JSON null reads as a state whose value is Absent.
        assertEquals(CRDTState(Absent), CRDTStateParser.fromStringOrThrow("null"))
    }

    @Test
    fun aBoundOfThreeDigitsReadsAndWritesBack() {
        val state = CRDTStateParser.fromStringOrThrow("""["b125p",4]""")
        assertEquals(listOf(Add(bound = NInt(125))), state.a.value()!!.commands)
        // A three-digit bound must survive the round trip just as a two-digit one does.
        assertEquals("""["b125p",4]""", CrdtJson.toString(state))
    }

    @Test
    fun groupsReadWithTheirLimit() {
        // The cast fails the test with a ClassCastException if the payload is not a NumberGroup.
        val group = CRDTStateParser.fromStringOrThrow("""["x2",5,{"5":[1],"9":[2]}]""").a.value()!!.payload as NumberGroup
        val limit = group.value as CountLimit
        assertEquals(2, limit.n)
        assertEquals(NInt(5), limit.limit)
        assertEquals(setOf(NInt(5), NInt(9)), limit.group.keys)
        // An object keyed by strings gives a StringGroup whose value is Unbounded.
        val users = CRDTStateParser.fromStringOrThrow("""{"u1":[3]}""").a.value()!!.payload as StringGroup
        assertEquals(setOf("u1"), (users.value as Unbounded).value.keys)
    }

    @Test
    fun addMergesPairwiseUpToTheBound() {
        // With bound 5, the pair (4, 6) gives 6, capped to 5, and (7, absent) gives 7. The third
        // value, 1, has no partner and is dropped, which gives [5, 7].
        val merged = CrdtTraverser.INSTANCE.operation(Add(bound = NInt(5)), values(4, 7, 1), values(6, null))
        // Pairs up to the shorter list: the larger of each pair, capped at 5; an absent side gives the other as it is.
        assertEquals(values(5, 7), merged)
        // Add without a bound: the same pairs give 6 and 7, uncapped.
        assertEquals(values(6, 7), CrdtTraverser.INSTANCE.operation(Add(), values(4, 7), values(6, null)))
    }

    @Test
    fun maxAndMinPickOneWholeList() {
        // Max picks [1, 3] over [1, 2, 9] and Min the reverse. This fits a comparison from the
        // first element on, where 3 beats 2 whatever follows it.
        assertEquals(values(1, 3), CrdtTraverser.INSTANCE.operation(Max(), values(1, 2, 9), values(1, 3)))
        assertEquals(values(1, 2, 9), CrdtTraverser.INSTANCE.operation(Min(), values(1, 2, 9), values(1, 3)))
        // Absent sorts lowest for Max.
        assertEquals(values(2), CrdtTraverser.INSTANCE.operation(Max(), values(null), values(2)))
    }

    @Test
    fun numbersStayIntegralUnlessMixed() {
        // 3 + 4 stays NInt(7), 3 + 0.5 becomes NFloat(3.5), and comparison works across the two
        // kinds.
        assertEquals(NInt(7), NInt(3) + NInt(4))
        assertEquals(NFloat(3.5), NInt(3) + NFloat(0.5))
        assertTrue(NInt(2) < NFloat(2.5))
    }
}
