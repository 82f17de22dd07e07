package ch.valneza.unity.domain.config

import com.google.android.gms.ads.AdSize

/** One ad size of an ad unit and the devices and orientations it may be shown on. */
data class DfpSize(
    val width: Int,
    val height: Int,
    val phone: Boolean = true,
    val tablet: Boolean = true,
    val portrait: Boolean = true,
    val landscape: Boolean = true
) {
    val adSize: AdSize
        get() = if (width == 0 && height == 0) AdSize.FLUID else AdSize(width, height)
}
