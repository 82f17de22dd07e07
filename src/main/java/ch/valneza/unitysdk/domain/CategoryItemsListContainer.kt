/*
 * Holds one replaceable list of category items per AppScope instance, starting out empty.
 */
package ch.valneza.unitysdk.domain

import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.data.model.CategoryItem

import javax.inject.Inject

@AppScope
class CategoryItemsListContainer @Inject constructor() {
    var categoryItems: List<CategoryItem> = mutableListOf()
}
