/*
 * Checks CrdtMerger's join, append and delta by parsing JSON into CRDTState, merging, and writing
 * the result back to JSON. Each case gives both inputs and the exact output, so the arithmetic can
 * be read from the literals. The last test shows that node kinds or payloads that differ give a
 * StateError state instead of a merge.
 */
package app.crdt.codec

import com.welredor.queryengine.state.CRDTState
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class CrdtMergeTest {
    /**
     * Parses or throws, so a malformed literal fails the test at once.
     */
    private fun state(json: String): CRDTState = CRDTStateParser.fromStringOrThrow(json)
    private fun json(state: CRDTState): String = CrdtJson.toString(state)

    @Test
    fun joinTakesTheLargerValues() {
        // "p" covers the first value (the larger of each pair); values past the commands merge by Max.
        assertEquals("""["p",6,7]""", json(CrdtMerger.join(state("""["p",4,7]"""), state("""["p",6,2]"""))))
        // Groups merge key by key.
        assertEquals(Json.parseToJsonElement("""{"a":3,"b":2}"""), Json.parseToJsonElement(json(CrdtMerger.join(state("""{"a":[1]}"""), state("""{"a":[3],"b":[2]}""")))))
        // Joining with the "null" state returns the other input unchanged.
        assertEquals("""["p",4]""", json(CrdtMerger.join(state("""["p",4]"""), state("null"))))
    }

    @Test
    fun appendAddsUpToTheBound() {
        // Append sums the first values, 4 + 6 = 10, while the values after it still merge by Max:
        // 7 and 2 give 7.
        assertEquals("""["p",10,7]""", json(CrdtMerger.append(state("""["p",4,7]"""), state("""["p",6,2]"""))))
        // The sum 5 + 6 = 11 comes out as 8, so the added value is held at a bound.
        assertEquals("""["b8p",8]""", json(CrdtMerger.append(state("""["b8p",5]"""), state("""["b8p",6]"""))))
    }

    @Test
    fun deltaKeepsWhatGrewSinceThePrevious() {
        // Against the previous ["p",4,7], the first value grew from 4 to 6 and is kept; the
        // unchanged 7 is dropped.
        assertEquals("""["p",6]""", json(CrdtMerger.delta(state("""["p",6,7]"""), state("""["p",4,7]"""))))
    }

    @Test
    fun mismatchedNodesGiveAnError() {
        // Two nodes with different command strings cannot be joined.
        assertEquals(CRDTState(StateError("Non matching primitive strings")), CrdtMerger.join(state("""["p",1]"""), state("""["v",1]""")))
        // A list payload and a keyed group payload cannot be joined either.
        assertEquals(CRDTState(StateError("non matching payloads")), CrdtMerger.join(state("""[1]"""), state("""{"a":[1]}""")))
    }
}
