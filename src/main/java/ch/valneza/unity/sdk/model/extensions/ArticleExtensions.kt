package ch.valneza.unity.sdk.model.extensions

import ch.valneza.unity.sdk.model.data.UnityArticle

private const val LIFESTYLE_PATH = "lifestyle"

/**
 * A story of the lifestyle section: marked as such, or filed under a lifestyle category. Always
 * false in an app that has no lifestyle section.
 */
fun UnityArticle?.is20minLifestyle(): Boolean {
    if (this == null || !UnityFeatureSupport.isLifestyleSupported) return false
    return is20minLifestyle ||
        content?.meta?.mainCategoryFullUrlPath?.lowercase()?.contains(LIFESTYLE_PATH) == true
}

/** A category path of the lifestyle section; always false in an app that has no lifestyle section. */
fun String?.is20minLifestyle(): Boolean =
    UnityFeatureSupport.isLifestyleSupported && this?.lowercase()?.contains(LIFESTYLE_PATH) == true

/** A story that can be shown: it came with an id and a content. */
@OptIn(kotlin.contracts.ExperimentalContracts::class)
fun UnityArticle?.isValid(): Boolean {
    kotlin.contracts.contract { returns(true) implies (this@isValid != null) }
    return this != null && !id.isNullOrEmpty() && content != null
}
