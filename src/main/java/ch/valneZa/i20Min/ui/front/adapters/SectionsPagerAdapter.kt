package ch.valneZa.i20Min.ui.front.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import ch.valneZa.i20Min.ui.front.CategoryEmbedFragment
import ch.valneZa.i20Min.ui.front.CategoryFragment
import ch.valneZa.i20Min.video.ui.base.CategoryPagerAdapter
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneZa.i20Min.subcategoriesoverlay.isEmbeds
import listfeature.ListScreen
import ch.valneZa.i20Min.subcategoriesoverlay.domain.model.category.SubcategoryType
import ch.valneZa.i20Min.subcategoriesoverlay.ui.viewmodel.SubcategoriesViewModel

class SectionsPagerAdapter(
  fm: FragmentManager,
  lifecycle: Lifecycle,
  private val subcategoriesViewModel: SubcategoriesViewModel,
  private val configProvider: UnityFBConfigValuesProvider,
) : CategoryPagerAdapter(fm, lifecycle) {

  /** Pages built per category id while caching is on. */
  private val cache = HashMap<String, Fragment>()
  private var cacheEnabled = false

  /**
   * From now on a category's page, once built, is handed out again when the pager asks for it
   * anew (as long as it isn't attached), instead of building a fresh one.
   */
  fun setCacheEnabled() {
    cacheEnabled = true
  }

  override fun createFragment(position: Int): Fragment {
    // Every entry in items must be a CategoryItem, otherwise this cast throws.
    val categoryItem = items[position] as CategoryItem
    val key = categoryItem.categoryId
    if (cacheEnabled && key != null) {
      cache[key]?.takeIf { !it.isAdded }?.let { return it }
    }

    // The valsania mapping wins over the embed and subcategory checks. A null or empty
    // categoryId never matches, even if the mapping is absent.
    val fragment = if (categoryItem.categoryId?.isNotEmpty() == true && categoryItem.categoryId == configProvider.getApiEndpointsModel()?.idMapping?.valsania) {
      ListScreen.newInstance(categoryItem)
    } else if(categoryItem.isEmbeds()) {
      CategoryEmbedFragment.newInstance(categoryItem)
    } else when (subcategoriesViewModel.subcategoriesMap.value?.get(categoryItem.categoryId ?: "")) {
      is SubcategoryType.Subcategory -> CategoryFragment.newInstance((subcategoriesViewModel.subcategoriesMap.value?.get(categoryItem.categoryId ?: "") as SubcategoryType.Subcategory).subcategory)
      else -> CategoryFragment.newInstance(categoryItem)
    }

    if (cacheEnabled && key != null) cache[key] = fragment
    return fragment

  }

}
