/*
 * Holds the subcategory picker state: builds the All, children, Cancel list for a root category,
 * decides which choice is selected, and remembers choices per root id. Selection comes from
 * preferences first, then the in-memory map, defaulting to All. prepareSubcategoryList, called
 * directly or through fetchSubcategories, must run before updateSelectedSubcategory can key a
 * choice by root or emit tracking. updateSelectedSubcategory sends embed categories to a one-shot
 * stream instead; saveSubcategory persists choices separately.
 */
package ch.valneZa.i20Min.subcategoriesoverlay.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.subcategoriesoverlay.domain.model.category.SubcategoryType
import ch.valneZa.i20Min.subcategoriesoverlay.isEmbeds
import ch.valneza.unity.testing.OpenForTesting
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import ch.valneza.unitysdk.data.model.CategoryItem
import javax.inject.Inject

@OpenForTesting
class SubcategoriesViewModel @Inject constructor() : ViewModel() {

    /**
     * Set by the owner after construction; while null, stored selections are neither read nor
     * written.
     */
    var preferenceUtils: PreferenceUtils? = null
    var remoteConfigValues: FirebaseConfigValuesProvider? = null

    private val selectedSubcategoryData = MutableLiveData<SubcategoryType?>()
    val selectedSubcategory: LiveData<SubcategoryType?>
        get() = selectedSubcategoryData

    /**
     * contains the selected subcategory per root category id
     */
    private val subcategoriesByCategory = mutableMapOf<String, SubcategoryType>()
    /**
     * setValue stores the same mutable map instance, so its contents can change without a new
     * emission.
     */
    private val subcategoriesMapData = MutableLiveData<Map<String, SubcategoryType>?>()
    val subcategoriesMap: LiveData<Map<String, SubcategoryType>?>
        get() = subcategoriesMapData

    private val subcategoryListData = MutableLiveData<List<SubcategoryType>>()
    val subcategoryList: LiveData<List<SubcategoryType>>
        get() = subcategoryListData

    /**
     * Set only by prepareSubcategoryList and kept apart from rootCategoryId, which callers set
     * directly.
     */
    private var rootCategory: CategoryItem? = null
    private val trackCategoryData = MutableLiveData<Pair<CategoryItem, CategoryItem?>>()
    val trackCategory: LiveData<Pair<CategoryItem, CategoryItem?>>
        get() = trackCategoryData
    
    private val selectedEmbedSubcategoryData = OneShotMutableLiveData<SubcategoryType>()
    val selectedEmbedSubcategory: OneShotMutableLiveData<SubcategoryType> = selectedEmbedSubcategoryData

    /**
     * fetchSubcategories looks up the root by this id, and saveSubcategory writes only when it
     * equals the remote-config regions id.
     */
    var rootCategoryId: String? = null

    /**
     * Checks a stored child id that still matches one of category's children first, then the
     * in-memory map, else stores and publishes All. Example: stored id "7" with no child "7" falls
     * through to the map.
     */
    fun getSelectedSubcategoryForCategory(category: CategoryItem?): SubcategoryType {
        category?.categoryId?.let { categoryId ->
            preferenceUtils?.getSelectedSubcategory(categoryId)?.let { selectedSubcategory ->
                if(selectedSubcategory.isNotEmpty()) {
                    category.children?.firstOrNull { it.categoryId == selectedSubcategory }?.let { subcat ->
                        return SubcategoryType.Subcategory(subcat)
                    }
                }
            }
        }

        // Without a category id a single empty-string key is used; if that key is absent, All is
        // added once.
        var categoryId = category?.categoryId ?: ""
        return subcategoriesByCategory[categoryId] ?: run {
            // apply returns All itself after recording it.
            SubcategoryType.All.apply {
                subcategoriesByCategory[categoryId] = this
                subcategoriesMapData.value = subcategoriesByCategory
            }
        }
    }

    /** Newly loaded categories: the shown root's subcategory list follows its new children. */
    fun fetchSubcategories(categories: List<CategoryItem>?) {
        // A null list or no matching root leaves the current list untouched.
        categories?.firstOrNull { it.categoryId == rootCategoryId }?.let { prepareSubcategoryList(it) }
    }

    fun prepareSubcategoryList(rootCategory: CategoryItem?) {
        // A root with no children changes nothing, not even rootCategory.
        if(rootCategory?.children?.isNotEmpty() == true) {
            this.rootCategory = rootCategory

            // Order is All, each child in turn, then Cancel; two children give four rows.
            var subcategoryList = mutableListOf<SubcategoryType>()
            subcategoryList.add(SubcategoryType.All)
            rootCategory?.children?.forEach { subcategoryItem ->
                subcategoryList.add(SubcategoryType.Subcategory(subcategoryItem))
            }
            subcategoryList.add(SubcategoryType.Cancel)
            subcategoryListData.value = subcategoryList
            // The list is published before the selection, so observers see both updates in that
            // order.
            selectedSubcategoryData.value = getSelectedSubcategoryForCategory(rootCategory)
        }
    }
    
    /**
     * Subcategory stores its id and All an empty string; Cancel or null return without writing.
     */
    fun saveSubcategory(subcategoryType: SubcategoryType?) {
        val regionsIdMapFromSharedPrefs = rootCategoryId
        val regionsIdMapFromFirebase = remoteConfigValues?.getApiEndpointsModel()?.idMapping?.regionsId
        if(regionsIdMapFromFirebase == regionsIdMapFromSharedPrefs && regionsIdMapFromSharedPrefs != null) {
            val id = when(subcategoryType) {
                is SubcategoryType.Subcategory -> subcategoryType.subcategory.categoryId
                is SubcategoryType.All -> ""
                else -> return
            }
            preferenceUtils?.setSelectedSubcategory(rootCategoryId, id)
        }
    }

    /**
     * An All never replaces an existing entry, so a specific choice survives; any other type
     * overwrites. Example: map holds Subcategory X, All arrives, X stays.
     */
    fun setActiveSubcategoryForCategory(rootCategoryId: String, activeSubcategory:SubcategoryType) {
        if (activeSubcategory != SubcategoryType.All
            || subcategoriesByCategory[rootCategoryId] == null) {
            subcategoriesByCategory[rootCategoryId] = activeSubcategory
        }
    }

    /**
     * Update selected subcategory
     *
     * @param selectedSubcategory the subcategory chosen by the user
     */
    fun updateSelectedSubcategory(selectedSubcategory: SubcategoryType) {
        // Null for All and Cancel.
        val subcategoryItem = (selectedSubcategory as? SubcategoryType.Subcategory)?.subcategory
        // Embed choices go only to the one-shot stream; selection, map and tracking stay
        // unchanged.
        if(subcategoryItem?.isEmbeds() == true) {
            selectedEmbedSubcategoryData.value = selectedSubcategory
            return
        }

        // Recorded under the current root so getSelectedSubcategoryForCategory can return it when
        // no stored id matches.
        selectedSubcategoryData.value = selectedSubcategory
        // The same empty-string key applies here when rootCategory has no id.
        subcategoriesByCategory.set(rootCategory?.categoryId ?: "", selectedSubcategory)
        subcategoriesMapData.value = subcategoriesByCategory

        // Emits the root with the picked child, or with null for All or Cancel; skipped until
        // prepareSubcategoryList has set a root.
        rootCategory?.let {
            trackCategoryData.value = Pair(it,subcategoryItem)
        }
    }
}
