/*
 * Tests LeserViewModel over a LeserUseCase built from two lambdas: the first supplies the albums
 * or throws, the second returns null. The main looper is idled after each call so that posted
 * LiveData updates have arrived before they are checked.
 */
package app.leser

import android.os.Looper
import app.leserdomain.LeserUseCase
import ch.valneZa.i20Min.leserbuilder.model.ValsaniaAlbumItemModel
import ch.valneza.unity.sdk.model.data.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LeserViewModelTest {
    private val albums = listOf(ValsaniaAlbumItemModel(id = "1", title = "Snow"), ValsaniaAlbumItemModel(id = "2", title = "Lake"))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anAlbumAskedForBeforeTheLoadOpensOnceTheAlbumsAreThere() {
        val viewModel = LeserViewModel(LeserUseCase({ albums }, { null }))
        // An id set before any load is remembered and applied once the items arrive; "2" is the
        // album titled "Lake".
        viewModel.setAlbumIdToOpen("2")
        idle()
        assertNull(viewModel.openAlbum.value)

        viewModel.load()
        idle()
        assertEquals(Status.SUCCESS, viewModel.loadState.value)
        assertEquals(albums, viewModel.items.value)
        assertEquals("Lake", viewModel.openAlbum.value?.title)
    }

    @Test
    fun anUnknownAlbumOpensNothing() {
        val viewModel = LeserViewModel(LeserUseCase({ albums }, { null }))
        viewModel.load()
        idle()
        // No album has id "9", so nothing opens.
        viewModel.setAlbumIdToOpen("9")
        idle()
        assertNull(viewModel.openAlbum.value)
    }

    @Test
    fun aFailedLoadKeepsNoItemsAndReportsTheError() {
        // The album lambda throws, so the load ends in ERROR and items stays null.
        val viewModel = LeserViewModel(LeserUseCase({ throw IllegalStateException("offline") }, { null }))
        viewModel.load()
        idle()
        assertEquals(Status.ERROR, viewModel.loadState.value)
        assertNull(viewModel.items.value)
    }
}
