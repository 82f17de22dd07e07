package ch.valneZa.i20Min.video.ui.base

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Base of the tab pagers' adapters: one fragment page per tab, kept by the fragment manager of the
 * tab's screen and its view lifecycle.
 */
abstract class BaseTabAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle)
