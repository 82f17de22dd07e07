package ch.valneZa.i20Min.ui.front.viewmodels

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FrontStateTest {

    @Test
    fun everyAssignmentAsksForAnUpdateButTheSnapshotNever() {
        var updates = 0
        val state = FrontState({ updates++ }, initialIsMyViewSelected = true, initialIsMyViewEnabled = false)
        assertEquals(0, updates)

        state.isLoggedIn = true
        state.isMyViewEnabled = false
        state.initial = false
        assertEquals(3, updates)

        val snapshot = state.getDataSnapshot()
        snapshot.isMyViewEnabled = true
        assertEquals(3, updates)
        assertEquals(true, snapshot.isLoggedIn)
        assertEquals(true, snapshot.isMyViewSelected)
        assertTrue(snapshot.initial)
    }
}
