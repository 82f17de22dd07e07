package ch.valneza.unity.domain.usecases.analytics

import ch.valneza.unitysdk.data.model.CategoryItem

/** The front page of [category]. */
fun UnityTrackingManager.trackFront(category: CategoryItem) = trackFront(category.name, category.categoryId)

/** A category page; [section] names the tab it is shown under (e.g. "video"). */
fun UnityTrackingManager.trackCategory(category: CategoryItem, section: String? = null, logoClicked: Boolean = false) =
    trackCategory(category.name, category.categoryId, category.fullUrlPath, section, logoClicked)
