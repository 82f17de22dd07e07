/*
 * Exposes the weather category as LiveData. When it is observed, it reads the categories URL,
 * tenant and weather category id from remote config. It then fetches category lists with caching
 * turned off and emits the matching item for each resource received.
 */
package app.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.UnityRepository

class WeatherCategoryViewModel(
    unityRepository: UnityRepository,
    val config: FirebaseConfigValuesProvider
) : ViewModel() {

    /**
     * The block starts when there is an active observer and is cancelled after the builder's
     * timeout once no observers remain.
     */
    val weatherCategory: LiveData<CategoryItem?> = liveData {
        val categoriesUrl = config.articlesCategoriesUrl
        val weatherCategoryId = config.weatherCategoryId
        unityRepository.getCategoryItems(
            categoriesUrl = categoriesUrl,
            tenantIdentifier = config.tenantId,
            enableCache = false
        ).collect(
            WeatherCategoryCollector(
                scope = this,
                categoryId = weatherCategoryId
            )
        )
    }
}
