package app.playlist

import androidx.fragment.app.Fragment
import ch.valneza.unity.di.Injectable

/**
 * A screen of the video tab (the video tab's playlist). The main activity's fragment-injector map
 * (MainActivityComponent) holds it as a key; nothing opens it, and it has no view of its own.
 * Being Injectable, it is injected through that map when attached.
 */
class VideoPlaylistFragment : Fragment(), Injectable
