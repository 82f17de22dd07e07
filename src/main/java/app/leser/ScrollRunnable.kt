package app.leser

import ch.valneZa.i20Min.leserbuilder.ui.fragments.LeserPhotoAlbumFragment

/** Scrolls the photo album's list to [position] (posted, so it runs after pending layout). */
class ScrollRunnable(private val fragment: LeserPhotoAlbumFragment, private val position: Int) : Runnable {
    override fun run() {
        fragment.binding.lpafRootRecyclerView.scrollToPosition(position)
    }
}
