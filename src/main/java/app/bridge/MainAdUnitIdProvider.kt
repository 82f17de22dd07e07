/*
 * Builds a full ad unit id by appending the article path to a base ad unit. The base is swapped
 * for radio articles in the Le Matin version, and the subsection is trimmed from the path when the
 * Mufasa ad system is used.
 */
package app.bridge

import ch.valneZa.i20Min.MainApplication
import ch.valneza.unitysdk.config.AdUnitIdProvider
import config.AppConfig

class MainAdUnitIdProvider(private val app: MainApplication) : AdUnitIdProvider {
    override fun getFullAdUnitId(baseAdUnit: String, article: String?): String {
        val correctFrenchAdUnit = if (AppConfig.isLeMatinVersion() && article?.contains("radio") == true) {
            baseAdUnit.replace("fr-site-b.example", "fr-site-a.example")
        } else {
            baseAdUnit
        }
        return if (app.adsManager.useMufasaAdSystem) {
            // Example: article "news/sport/football" with subsection "football" yields base +
            // "news/sport". A null article appends nothing.
            val section = app.dfpAdsCustomParametersBuilder.addSectionsValues(article)["subsection"] as String?
            if (!section.isNullOrEmpty()) {
                "$correctFrenchAdUnit${(article ?: "").removeSuffix("/$section")}"
            } else {
                "$correctFrenchAdUnit${article ?: ""}"
            }
        } else {
            "$correctFrenchAdUnit${article ?: ""}"
        }
    }
}
