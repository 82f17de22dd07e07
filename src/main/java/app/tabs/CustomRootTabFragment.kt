package app.tabs

import androidx.fragment.app.Fragment
import ch.valneza.unity.di.Injectable

/**
 * The root of a custom bottom tab (the tab that remote config may put in the music tab's place).
 * The main activity's fragment-injector map (MainActivityComponent) holds it as a key; nothing
 * opens it, and it has no view of its own. Being Injectable, it is injected through that map when
 * attached.
 */
class CustomRootTabFragment : Fragment(), Injectable
