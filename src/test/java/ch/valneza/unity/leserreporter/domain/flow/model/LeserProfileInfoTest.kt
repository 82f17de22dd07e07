package ch.valneza.unity.leserreporter.domain.flow.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LeserProfileInfoTest {
    @Test
    fun aReportNeedsANameAndAWellFormedEmailButNoPhone() {
        assertTrue(LeserProfileInfo(name = "Ana", email = " ana@example.org ").isComplete)
        assertFalse(LeserProfileInfo(name = " ", email = "ana@example.org").isComplete)
        assertFalse(LeserProfileInfo(name = "Ana", email = "ana@example").isComplete)
        assertFalse(LeserProfileInfo(name = "Ana", email = "ana example@x.org").isComplete)
    }
}
