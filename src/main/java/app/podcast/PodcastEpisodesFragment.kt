package app.podcast

import androidx.fragment.app.Fragment
import ch.valneza.unity.di.Injectable

/**
 * The episode list of a podcast. The tree names it only as a key of the main activity's fragment-injector map
 * (MainActivityComponent); no navigation graph, layout or caller opens it, so it holds no view of
 * its own. Being Injectable, it is injected through that map when attached.
 */
class PodcastEpisodesFragment : Fragment(), Injectable
