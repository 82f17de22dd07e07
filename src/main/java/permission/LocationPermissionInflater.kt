package permission

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneZa.i20Min.databinding.LocationPermissionFragmentBinding

object LocationPermissionInflater {
    /**
     * Arguments match the binding's inflate: inflater, parent, attachToParent.
     */
    val inflater: (
            LayoutInflater,
            ViewGroup?,
            Boolean
    ) -> LocationPermissionFragmentBinding = LocationPermissionFragmentBinding::inflate
}
