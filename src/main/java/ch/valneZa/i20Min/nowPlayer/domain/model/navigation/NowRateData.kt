/*
 * A serializable bundle of rated-content details for navigation, with most fields optional and
 * isNow defaulting to true.
 */
package ch.valneZa.i20Min.nowPlayer.domain.model.navigation

import java.io.Serializable

data class NowRateData(
    val id: String?,
    val metaDataId: String,
    val contentType: String,
    val contentTitle: String? = null,
    val contentSubTitle: String? = null,
    val channel: String? = null,
    val videoId: String? = null,
    val positionPage: String? = null,
    val channelUnity: String? = null,
    val isNow: Boolean = true,
    val imageUrl: String? = null,
): Serializable
