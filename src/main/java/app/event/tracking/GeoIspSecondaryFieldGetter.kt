/*
 * Function object that returns the b property of a GeoIspInformation, typed as Any?.
 */
package app.event.tracking

import com.welredor.android.event.api.model.GeoIspInformation

object GeoIspSecondaryFieldGetter : Function1<GeoIspInformation, Any?> {
    override operator fun invoke(p1: GeoIspInformation): Any? {
        return p1.b
    }
}
