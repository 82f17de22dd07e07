/*
 * Builds the share sheet's rows from ShareOverlayViewModel, binds them to a ShareItemsAdapter,
 * clicks every row, and records which callback each click fired. A story row set must give a share
 * tap and then a copy-link tap. Video sharing must give only the share tap.
 */
package ch.valneZa.i20Min.ui.share

import android.widget.FrameLayout
import ch.valneZa.i20Min.ui.share.adapter.ShareItemsAdapter
import ch.valneZa.i20Min.ui.share.viewmodel.ShareOverlayViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rows of the share sheet (ShareDialogFragment) and where a tap on each goes. */
@RunWith(RobolectricTestRunner::class)
class ShareSheetRowsTest {

    /** Shows the sheet's rows and taps each one; answers what the taps asked for. */
    private fun tapRows(videoSharing: Boolean): List<String> {
        val viewModel = ShareOverlayViewModel()
        // The sharing mode is set before onViewCreated. itemsLD is read right after that call, so
        // the list submitted below is the one for this mode.
        viewModel.setOnlyShare(videoSharing)
        viewModel.onViewCreated()
        val taps = mutableListOf<String>()
        val adapter = ShareItemsAdapter(false, { taps += "share $it" }, { taps += "copy $it" }, videoSharing)
        adapter.submitList(viewModel.itemsLD.value)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Each position gets a fresh holder that is bound and then clicked. The taps list
        // therefore keeps the rows' order, and the assertions compare it as an ordered list.
        for (position in 0 until adapter.itemCount) {
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, position)
            holder.itemView.performClick()
        }
        return taps
    }

    @Test
    fun aStoryIsSharedThroughTheShareSheetOrItsLinkCopiedAVideoOnlyThroughTheSheet() {
        assertEquals(listOf("share APPS", "copy LINK"), tapRows(videoSharing = false))
        assertEquals(listOf("share APPS"), tapRows(videoSharing = true))
    }
}
