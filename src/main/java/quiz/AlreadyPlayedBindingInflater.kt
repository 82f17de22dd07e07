/*
 * Singleton factory that forwards its inflater, parent and attach flag unchanged to
 * AlreadyPlayedFragmentBinding.inflate.
 */
package quiz

import android.view.LayoutInflater
import android.view.ViewGroup
import quizbinding.AlreadyPlayedFragmentBinding

object AlreadyPlayedBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> AlreadyPlayedFragmentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AlreadyPlayedFragmentBinding {
        return AlreadyPlayedFragmentBinding.inflate(inflater, parent, attachToParent)
    }
}
