/*
 * Wraps CategoryFragmentBinding.inflate as a singleton function value, passing the inflater,
 * optional parent and attach flag through unchanged, so it can be handed over wherever a binding
 * factory is expected.
 */
package ch.valneZa.i20Min.ui.front

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.CategoryFragmentBinding

/**
 * Inflates a [CategoryFragmentBinding].
 */
internal object CategoryFragmentBindingInflater :
  (LayoutInflater, ViewGroup?, Boolean) -> CategoryFragmentBinding {
  override fun invoke(
    inflater: LayoutInflater,
    group: ViewGroup?,
    attachToRoot: Boolean
  ): CategoryFragmentBinding =
    CategoryFragmentBinding.inflate(inflater, group, attachToRoot)
}
