/*
 * Holds the parameters of a login wall request: wall slugs, page type and site area are required,
 * while category, content, premium, risk and update date default to null.
 */
package ch.valneZa.i20Min.base.domain.zephr.model

import ch.valneZa.i20Min.base.domain.zephr.ZephrLoginSlugTypes
import ch.valneZa.i20Min.base.domain.zephr.ZephrLoginWallPageTypes
import ch.valneZa.i20Min.base.domain.zephr.ZephrLoginWallSiteArea

data class ZephrRequestModel(
    val wallType: List<ZephrLoginSlugTypes>,
    val type: ZephrLoginWallPageTypes,
    val categoryId: String? = null,
    val contentId: String? = null,
    val premium: Boolean? = null,
    val highRisk: Boolean? = null,
    val siteArea: ZephrLoginWallSiteArea,
    val updateDate: String? = null
)
