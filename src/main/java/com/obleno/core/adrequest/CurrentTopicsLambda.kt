package com.obleno.core.adrequest

import com.obleno.core.topics.TopicsPluginManager

/**
 * Suspendable wrapper around [TopicsPluginManager.getCurrentTopics] that converts the result to
 * the pair expected by `appendUriParams`.
 */
internal suspend fun AdRequestHelper.currentTopics(): Pair<Int?, String?> {
    // Either element may be null, and appendUriParams then omits that parameter.
    return TopicsPluginManager.getCurrentTopics().toTopicsPair()
}
