/*
 * Adapts UnityVideoViewFragmentBinding.inflate to a three-argument function type, so code
 * expecting an inflater lambda can take this object. It holds no state, so the single INSTANCE can
 * be reused by every caller.
 */
package app.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneZa.i20Min.video.databinding.UnityVideoViewFragmentBinding

class BindingInflaterReference : (LayoutInflater, ViewGroup?, Boolean) -> UnityVideoViewFragmentBinding {
    constructor()
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): UnityVideoViewFragmentBinding {
        return UnityVideoViewFragmentBinding.inflate(layoutInflater, parent, attachToParent)
    }

    companion object {
        /** Shared instance of the inflater reference. */
        @JvmField
        val INSTANCE = BindingInflaterReference()
    }
}
