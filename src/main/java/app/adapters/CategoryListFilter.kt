/*
 * Builds the category tree to show by pruning a category list according to remote config. At level
 * 0 it picks the configured custom tab category from the given list, or else rebuilds it from the
 * sitemap with only the children that also occur in the list. At deeper levels it drops the video
 * category and any forbidden ids. Each surviving item's children are then filtered the same way
 * one level down, so the result is trimmed recursively.
 */
package app.adapters

import categories.findCategory
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.ui.front.viewmodels.ArticleCategoriesViewModel
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource

class CategoryListFilter(
    unityRepository: UnityRepository,
    fbConfig: FirebaseConfigValuesProvider,
    networkUtils: NetworkUtils,
    preferenceUtils: PreferenceUtils,
    connectivityListenerDelegate: ConnectivityListenerDelegate,
    appDispatchers: AppDispatchers
) : ArticleCategoriesViewModel(unityRepository, fbConfig, networkUtils, preferenceUtils, connectivityListenerDelegate, appDispatchers) {

    /**
     * The constructor parameter is kept as a field so that filterList can read the radio tab
     * config on every call.
     */
    private val firebaseConfig = fbConfig
    override suspend fun filterList(
        list: List<CategoryItem>?,
        categoryTitle: Resource.Status,
        level: Int,
        forbiddenIds: List<String>?
    ): List<CategoryItem> {
        val updatedList = mutableListOf<CategoryItem>()
        val radioTabConfigRemoteConfigString = firebaseConfig.radioTabConfig
        // Without a configured custom tab category id, every call returns an empty list, nested
        // calls included, so all children are cleared too.
        val categoryId = radioTabConfigRemoteConfigString?.customTabCategoryId ?: return ArrayList()
        if (level == 0) {
            val freshList = list?.let { it.findCategory(categoryId) } ?: emptyList()
            updatedList.addAll(freshList)

            // The sitemap fallback runs only when the given list yields nothing for the configured
            // id.
            if (updatedList.isEmpty()) {
                val sitemap = getSitemap()
                val radioList = sitemap?.let { it.findCategory(categoryId) } ?: emptyList()

                radioList.forEach { radioItem ->
                    val modifiedItem = radioItem.copy()
                    modifiedItem.children = radioItem.children?.toList()
                    modifiedItem.availableFor = radioItem.availableFor
                    modifiedItem.visibility = radioItem.visibility
                    val modifiedChildren = mutableListOf<CategoryItem>()

                    // A sitemap child is kept only if the incoming list also yields a match for
                    // its id; a null list keeps no children.
                    radioItem.children?.forEach { sub ->
                        list?.let { l ->
                            if (l.findCategory(sub.categoryId).firstOrNull() != null) {
                                modifiedChildren.add(sub)
                            }
                        }
                    }
                    // The filtered children replace the list that was copied from the sitemap item
                    // a few lines above.
                    modifiedItem.children = modifiedChildren
                    updatedList.add(modifiedItem)
                }
            }
        } else {
            val videoCategoryId = config.videoCategoryId
            updatedList.addAll(list ?: emptyList())
            // For example, with forbiddenIds ["5"], videoCategoryId "9" and children "5", "7",
            // "9", only "7" is kept.
            updatedList.removeAll { item -> item.categoryId == videoCategoryId || forbiddenIds?.contains(item.categoryId) == true }
        }
        // Children of each kept item are replaced in place by their filtered version at level + 1,
        // so only level 0 does the custom-tab lookup.
        updatedList.forEach { categoryItem ->
            categoryItem.children.let { sublist ->
                if (!sublist.isNullOrEmpty()) {
                    // The recursion passes forbiddenIds on.
                    categoryItem.children = filterList(sublist, categoryTitle, level + 1, forbiddenIds)
                }
            }
        }
        return updatedList
    }
}
