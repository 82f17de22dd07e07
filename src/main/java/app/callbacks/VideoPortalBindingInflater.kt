/*
 * Same as the category inflater but for VideoPortalFragmentBinding; it holds no state, so one
 * object serves every caller.
 */
package app.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import sg.VideoPortalFragmentBinding

object VideoPortalBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, VideoPortalFragmentBinding> {
  override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): VideoPortalFragmentBinding {
    return VideoPortalFragmentBinding.inflate(p1, p2, p3)
  }
}
