/*
 * Wraps FrontTabFragmentBinding.inflate as a singleton function object, which FrontRootTabFragment
 * passes to its BaseVideoFragment constructor to build its binding.
 */
package ch.valneZa.i20Min.ui.front

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.FrontTabFragmentBinding

internal object FrontRootTabInflater : (LayoutInflater, ViewGroup?, Boolean) -> FrontTabFragmentBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FrontTabFragmentBinding.inflate(inflater, container, attachToRoot)
}
