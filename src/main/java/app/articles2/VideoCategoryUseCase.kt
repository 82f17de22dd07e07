/*
 * Resolves a section id to a category item in two ways: by streaming the categories from the
 * repository using the configured URL and tenant id, or by searching a menu list the caller
 * already holds. A blank or missing id gives null in both cases.
 */
package app.articles2

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.UnityRepository
import categories.findCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VideoCategoryUseCase constructor(
  val config: FirebaseConfigValuesProvider,
  private val unityRepository: UnityRepository
) {

  suspend fun byId(sectionId: String?, allLevels: Boolean = true): Flow<CategoryItem?> = flow {
    if(sectionId.isNullOrBlank()) emit(null)
    else {
      // This flow's own collector is passed along, so ArticleCategoryCollector does the emitting
      // for each category list received.
      unityRepository.getCategoryItems(config.articlesCategoriesUrl, config.tenantId, allLevels).collect(
        ArticleCategoryCollector(this, this@VideoCategoryUseCase, sectionId))
    }
  }

  /**
   * Returns the first match found by findCategory, or null when nothing matches.
   */
  fun byId(sectionId: String?, menuItems:List<CategoryItem>?): CategoryItem? =
      if(sectionId.isNullOrBlank() || menuItems == null) null
      else menuItems.findCategory(sectionId).firstOrNull()

}
