/*
 * Builds the full ad unit id from base unit and optional article.
 */
package ch.valneza.unitysdk.config

interface AdUnitIdProvider {
    fun getFullAdUnitId(baseAdUnit: String, article: String?): String
}
