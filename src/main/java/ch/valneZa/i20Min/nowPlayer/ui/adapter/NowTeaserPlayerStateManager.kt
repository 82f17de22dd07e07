/*
 * Collects teaser holders and teaser player views and fans lifecycle events out to them. onResume
 * starts content, onPause pauses only the players, onStop stops players then teasers, and
 * onDestroy destroys and forgets everything.
 */
package ch.valneZa.i20Min.nowPlayer.ui.adapter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import ch.valneZa.i20Min.nowPlayer.ui.widget.NowTeaserPlayer

import javax.inject.Inject

class NowTeaserPlayerStateManager @Inject constructor(): DefaultLifecycleObserver {

    private val teasers = mutableListOf<NowLoopTeaserHolder>()
    private val players = mutableListOf<NowTeaserPlayer>()
    private val resumeCallbacks = mutableListOf<() -> Unit>()

    fun add(teaser: NowLoopTeaserHolder) {
        teasers.add(teaser)
    }

    /**
     * resumeCallback is optional; only non-null callbacks are kept, and startContent runs them.
     */
    fun addForStateTracking(view: NowTeaserPlayer, resumeCallback: (() -> Unit)? = null) {
        players.add(view)

        if (resumeCallback != null) {
            resumeCallbacks.add(resumeCallback)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        stopContent()
    }

    override fun onResume(owner: LifecycleOwner) {
        startContent()
    }

    override fun onPause(owner: LifecycleOwner) {
        players.forEach { it.onPause() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroyContent()
    }

    fun remove(teaser: NowLoopTeaserHolder) {
        teasers.remove(teaser)
    }

    /**
     * Teasers resume before players, and registered resume callbacks run last.
     */
    fun startContent() {
        teasers.forEach { it.onResume() }
        players.forEach { it.onResume() }

        resumeCallbacks.forEach {
            it.invoke()
        }
    }

    fun stopContent() {
        players.forEach { it.onStop() }
        teasers.forEach { it.onPause() }
    }

    /**
     * Once the lists are cleared, later lifecycle events reach nothing until views register again.
     */
    fun destroyContent() {
        players.forEach {
            it.onDestroy()
        }
        players.clear()
        resumeCallbacks.clear()

        teasers.forEach {
            it.onDestroy()
        }
        teasers.clear()
    }
}
