/*
 * Function object that returns the a property of a GeoIspInformation unchanged.
 */
package app.event.tracking

import com.welredor.android.event.api.model.GeoIspInformation

object GeoIspPrimaryFieldGetter : Function1<GeoIspInformation, Any?> {
    override operator fun invoke(p1: GeoIspInformation): Any? {
        return p1.a
    }
}
