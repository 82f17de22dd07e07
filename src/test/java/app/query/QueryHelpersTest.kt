/*
 * Checks the SHA-1 and Base64 helpers the query engine uses, and how GreaterThan compares numbers
 * of different types.
 */
package app.query

import app.query.functions.GreaterThan
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueryHelpersTest {
    @Test
    fun hashesAndEncodesAsTheEngineSendsThem() {
        val digest = Sha1Digest("abc".toByteArray())
        // A SHA-1 digest is 20 bytes. The expected digest is written as hex and turned into bytes
        // two digits at a time.
        assertEquals(20, digest.size)
        assertArrayEquals(
            "a9993e364706816aba3e25717850c26c9cd0d89d".chunked(2).map { it.toInt(16).toByte() }.toByteArray(),
            digest
        )
        // The encoder's output ends in a newline, and the expected string keeps it.
        assertEquals("YWJj\n", Base64Encoder("abc".toByteArray()))
    }

    @Test
    fun comparesNumbersOfMixedTypes() {
        assertTrue(GreaterThan.GREATER_THAN(2L, 1.5))
        // 1 and 1.0 are equal in value, so greater-than fails even across Int and Double.
        assertFalse(GreaterThan.GREATER_THAN(1, 1.0))
    }
}
