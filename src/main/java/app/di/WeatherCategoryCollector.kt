/*
 * Collects category-list resources and emits into a LiveData scope the sitemap entry whose
 * categoryId matches the given one. It emits null when the data, the sitemap or a match is
 * missing, so a null categoryId matches entries whose id is null.
 */
package app.di

import androidx.lifecycle.LiveDataScope
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.model.CategoryListResponse
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.FlowCollector

class WeatherCategoryCollector(
    private val scope: LiveDataScope<CategoryItem?>,
    private val categoryId: String?
) : FlowCollector<Resource<CategoryListResponse>> {

    override suspend fun emit(value: Resource<CategoryListResponse>) {
        val payload = value.data
        val category = payload?.sitemap
            ?.firstOrNull { it.categoryId == categoryId }

        scope.emit(category)
    }
}
