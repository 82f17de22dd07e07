/*
 * Wraps FrontFragmentBinding.inflate as a singleton function object, so it can be passed wherever
 * an inflater, parent and attach-flag function is expected.
 */
package ch.valneZa.i20Min.ui.front

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.FrontFragmentBinding

internal object FrontFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FrontFragmentBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FrontFragmentBinding.inflate(inflater, container, attachToRoot)
}
