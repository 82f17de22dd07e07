/*
 * Immutable login wall request: the reasons, source and site section, plus optional content
 * details that default to null.
 */
package app.overlay5

import app.overlay2.LoginWallReason
import app.overlay2.LoginWallSection
import app.overlay2.LoginWallSource

data class CustomOverlayRequestModel(
    val wallType: List<LoginWallReason>,
    val type: LoginWallSource,
    val categoryId: String? = null,
    val contentId: String? = null,
    val highRisk: Boolean? = null,
    val siteArea: LoginWallSection,
    val updateDate: String? = null,
)
