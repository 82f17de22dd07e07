/*
 * Selects the isp value from geo and ISP information, which may be null.
 */
package app.event.tracking

import com.welredor.android.event.api.model.GeoIspInformation

internal object GeoIspValueSelector : (GeoIspInformation) -> String? {
    override fun invoke(info: GeoIspInformation): String? = info.isp
}
