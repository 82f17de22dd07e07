/*
 * Checks FrontState's change callback. The constructor's initial values do not fire it, but every
 * later property assignment does, even one that assigns the current value. getDataSnapshot returns
 * a copy whose own assignments neither fire the callback nor change the state.
 */
package ch.valneZa.i20Min.ui.front.viewmodels

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The state behind the front tab's choice between My View and the news front. */
class FrontStateTest {

    @Test
    fun everyAssignmentAsksForAnUpdateButTheInitialValuesDoNot() {
        var updates = 0
        val state = FrontState({ updates++ }, initialIsMyViewSelected = true, initialIsMyViewEnabled = false)
        assertEquals(0, updates)

        state.isLoggedIn = true
        state.isMyViewSelected = true
        state.isMyViewEnabled = true
        state.initial = false
        // Four assignments give four updates. isMyViewSelected was already true, so an equal value
        // still counts.
        assertEquals(4, updates)
    }

    @Test
    fun snapshotHoldsTheValuesAndNeverAsksForAnUpdate() {
        var updates = 0
        val state = FrontState({ updates++ }, initialIsMyViewSelected = false, initialIsMyViewEnabled = true)
        state.isLoggedIn = true
        state.initial = false
        // Reset so that only calls made through the snapshot would be counted.
        updates = 0

        val snapshot = state.getDataSnapshot()
        assertEquals(true, snapshot.isLoggedIn)
        assertEquals(false, snapshot.isMyViewSelected)
        assertEquals(true, snapshot.isMyViewEnabled)
        // The snapshot reports initial as true even though false was assigned to the state just
        // before.
        assertTrue(snapshot.initial)

        snapshot.isMyViewSelected = true
        assertEquals(0, updates)
        assertEquals(false, state.isMyViewSelected)
    }
}
