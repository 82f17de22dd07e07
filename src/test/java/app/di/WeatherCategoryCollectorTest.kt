/*
 * Checks that WeatherCategoryCollector turns each category-list Resource into one emitted
 * CategoryItem or null. A recording LiveDataScope captures what the collector emits, and each
 * Resource is fed through emit in order. The sitemap holds two items with the weather id, so the
 * tests can tell that the first match is the one chosen.
 */
package app.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.model.CategoryListResponse
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class WeatherCategoryCollectorTest {
    /**
     * Records every emitted value in order; latestValue is the last one recorded, and emitSource
     * is not supported because the collector is only expected to call emit.
     */
    private class RecordingScope : LiveDataScope<CategoryItem?> {
        val emitted = mutableListOf<CategoryItem?>()

        override suspend fun emit(value: CategoryItem?) {
            emitted += value
        }

        override suspend fun emitSource(source: LiveData<CategoryItem?>): DisposableHandle =
            throw UnsupportedOperationException()

        override val latestValue: CategoryItem?
            get() = emitted.lastOrNull()
    }

    private val news = CategoryItem(categoryId = "1", name = "News")
    private val weather = CategoryItem(categoryId = "7", name = "Weather")
    private val weatherAgain = CategoryItem(categoryId = "7", name = "Weather 2")
    /**
     * Two entries share id "7", so the result shows which match is taken.
     */
    private val sitemap = Resource.success(CategoryListResponse(listOf(news, weather, weatherAgain)))

    /**
     * Feeds the resources one after another in a blocking coroutine and returns everything
     * emitted, in order, so each resource's output can be counted.
     */
    private fun collect(categoryId: String?, vararg resources: Resource<CategoryListResponse>): List<CategoryItem?> {
        val scope = RecordingScope()
        val collector = WeatherCategoryCollector(scope, categoryId)
        runBlocking { resources.forEach { collector.emit(it) } }
        return scope.emitted
    }

    @Test
    fun theFirstSitemapEntryWithTheWeatherIdIsEmitted() {
        // single() also checks that the resource gave exactly one emission.
        assertSame(weather, collect("7", sitemap).single())
    }

    @Test
    fun everyResourceEmitsNullWithoutDataOrMatch() {
        // The loading resource carries no data and emits null; the sitemap that follows emits the
        // weather item.
        assertEquals(listOf(null, weather), collect("7", Resource.loading(), sitemap))
        // An id with no matching entry emits null.
        assertNull(collect("99", sitemap).single())
        // A null id matches nothing and emits null.
        assertNull(collect(null, sitemap).single())
    }
}
