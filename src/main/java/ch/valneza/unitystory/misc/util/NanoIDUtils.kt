/*
 * Supplies a persistent client identifier, returning the stored client token or, when none is
 * stored yet, creating a random NanoID and saving it for later reads.
 */
package ch.valneza.unitystory.misc.util

import ch.valneza.unity.di.AppScope
import com.aventrix.jnanoid.jnanoid.NanoIdUtils
import javax.inject.Inject

@AppScope
class NanoIDUtils @Inject constructor(private val unityStoryPreferenceUtils: UnityStoryPreferenceUtils) {

    private fun generateNewNanoID(): String {
        return NanoIdUtils.randomNanoId().also { unityStoryPreferenceUtils.clientToken = it }
    }

    val nanoID get() = unityStoryPreferenceUtils.clientToken ?: generateNewNanoID()


}
