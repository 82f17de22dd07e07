/*
 * Keeps one LiveData of the handedness flag, seeded from the stored preference; the setter saves
 * the preference, then publishes to observers.
 */
package lefthanded

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneZa.i20Min.base.util.PreferenceUtils
import javax.inject.Inject

/**
 * The user's handedness setting: read from and saved to PreferenceUtils, observed as LiveData.
 */
class LeftHandedDelegate @Inject constructor(private val preferenceUtils: PreferenceUtils) {
    private val leftHanded = MutableLiveData(preferenceUtils.isLeftHanded)

    fun isLeftHanded(): LiveData<Boolean> = leftHanded

    val isLeftHanded: LiveData<Boolean>
        /**
         * Without the rename this getter's JVM name would be isLeftHanded, clashing with the
         * function above.
         */
        @JvmName("getIsLeftHanded") get() = leftHanded

    fun setLeftHanded(value: Boolean) {
        preferenceUtils.isLeftHanded = value
        leftHanded.value = value
    }
}
