/*
 * Exposes VideoCategoryFragmentBinding.inflate as a function value, passing the inflater, parent
 * and attach flag through unchanged.
 */
package app.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.VideoCategoryFragmentBinding

object VideoCategoryBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, VideoCategoryFragmentBinding> {
  override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): VideoCategoryFragmentBinding {
    return VideoCategoryFragmentBinding.inflate(p1, p2, p3)
  }
}
