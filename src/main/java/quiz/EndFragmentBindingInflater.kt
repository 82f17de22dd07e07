/*
 * Singleton factory that forwards its inflater, parent and attach flag unchanged to
 * EndFragmentBinding.inflate.
 */
package quiz

import android.view.LayoutInflater
import android.view.ViewGroup
import quizbinding.EndFragmentBinding

object EndFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> EndFragmentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): EndFragmentBinding {
        return EndFragmentBinding.inflate(inflater, parent, attachToParent)
    }
}
