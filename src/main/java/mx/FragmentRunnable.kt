package mx

import ch.valneZa.i20Min.leserbuilder.ui.fragments.LeserPhotoAlbumFragment

/** Posted once the photo album has loaded: ends the swipe-to-refresh spinner. */
class FragmentRunnable(private val fragment: LeserPhotoAlbumFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.binding?.lpafSwipeRefresh?.isRefreshing = false
    }
}
