/*
 * Calls setBrandView on the category fragment for every emitted brand view config, ignoring the
 * value itself, so null emissions also trigger it.
 */
package ch.valneZa.i20Min.ui.front

import ch.valneza.unity.sdk.model.data.firebase.BrandViewConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for [BrandViewConfig] updates.
 */
internal class BrandViewCollector(
  private val fragment: CategoryFragment
) : FlowCollector<BrandViewConfig?> {
  override suspend fun emit(value: BrandViewConfig?) {
    fragment.setBrandView()
  }
}
