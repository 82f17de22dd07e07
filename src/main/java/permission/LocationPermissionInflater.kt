/*
 * Holds the binding's inflate reference as a function value for code that expects an inflater
 * lambda.
 */
package permission

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.LocationPermissionBinding

object LocationPermissionInflater {
    val inflater: (
            LayoutInflater,
            ViewGroup?,
            Boolean
    ) -> LocationPermissionBinding = LocationPermissionBinding::inflate
}
