/*
 * Picks the drawable resource id for the sticky logo from the app flavour flags in AppConfig and a
 * language code. Apart from Le Matin, each flavour maps a set of language codes to their own logos
 * and falls back to a default for any other code, including null.
 */
package navigation

import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.R as BaseR
import config.AppConfig

object StickyLogoResolver {
    fun getAppStickyLogoResId(languageCode: String?): Int {
        return when {
            // Flags are checked in order and the first true one wins; with Le Matin the language
            // code is ignored.
            AppConfig.isLeMatinVersion -> {
                R.drawable.sticky_logo
            }

            AppConfig.isLessentielVersion -> {
                when (languageCode) {
                    "en" -> BaseR.drawable.sticky_logo_en
                    else -> R.drawable.sticky_logo
                }
            }

            // For example, with the first two flags false, isDeApp true and code "hr" the result
            // is sticky_logo_hr, while "de" or null falls through to R.drawable.sticky_logo.
            AppConfig.isDeApp -> {
                when (languageCode) {
                    "bs" -> BaseR.drawable.sticky_logo_bs
                    "en" -> BaseR.drawable.sticky_logo_en
                    "es" -> BaseR.drawable.sticky_logo_es
                    "hr" -> BaseR.drawable.sticky_logo_hr
                    "pt" -> BaseR.drawable.sticky_logo_pt
                    "ru" -> BaseR.drawable.sticky_logo_ru
                    "uk" -> BaseR.drawable.sticky_logo_uk
                    "sq" -> BaseR.drawable.sticky_logo_sq
                    "sr" -> BaseR.drawable.sticky_logo_sr
                    else -> R.drawable.sticky_logo
                }
            }
            else -> {
                // Any other flavour uses the fr_ logo set, all from the base module, including its
                // fallback.
                when (languageCode) {
                    "bs" -> BaseR.drawable.fr_sticky_logo_bs
                    "en" -> BaseR.drawable.fr_sticky_logo_en
                    "es" -> BaseR.drawable.fr_sticky_logo_es
                    "hr" -> BaseR.drawable.fr_sticky_logo_hr
                    "pt" -> BaseR.drawable.fr_sticky_logo_pt
                    "ru" -> BaseR.drawable.fr_sticky_logo_ru
                    "uk" -> BaseR.drawable.fr_sticky_logo_uk
                    "sq" -> BaseR.drawable.fr_sticky_logo_sq
                    "sr" -> BaseR.drawable.fr_sticky_logo_sr
                    else -> BaseR.drawable.fr_sticky_logo
                }
            }
        }
    }

    /**
     * Ignores the flavour flags; the same language codes choose lifestyle logos, and any other
     * code gives lifestyle_sticky_logo.
     */
    fun getLifeStyleAppStickyLogoResId(languageCode: String?): Int {
        return when (languageCode) {
            "bs" -> BaseR.drawable.lifestyle_sticky_logo_bs
            "en" -> BaseR.drawable.lifestyle_sticky_logo_en
            "es" -> BaseR.drawable.lifestyle_sticky_logo_es
            "hr" -> BaseR.drawable.lifestyle_sticky_logo_hr
            "pt" -> BaseR.drawable.lifestyle_sticky_logo_pt
            "ru" -> BaseR.drawable.lifestyle_sticky_logo_ru
            "uk" -> BaseR.drawable.lifestyle_sticky_logo_uk
            "sq" -> BaseR.drawable.lifestyle_sticky_logo_sq
            "sr" -> BaseR.drawable.lifestyle_sticky_logo_sr
            else -> BaseR.drawable.lifestyle_sticky_logo
        }
    }
}
