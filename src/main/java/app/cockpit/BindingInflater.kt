/*
 * Exposes MapFullscreenFragmentBinding.inflate as a function object, so code that expects a
 * (LayoutInflater, ViewGroup?, Boolean) factory can inflate that binding.
 */
package app.cockpit

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.MapFullscreenFragmentBinding

object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> MapFullscreenFragmentBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, booleanValue: Boolean): MapFullscreenFragmentBinding {
        return MapFullscreenFragmentBinding.inflate(inflater, group, booleanValue)
    }
}
