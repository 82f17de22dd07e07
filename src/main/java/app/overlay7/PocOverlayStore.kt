/*
 * Stores one boolean, whether the Poc overlay has been displayed, in its own private
 * SharedPreferences file; it reads false until setDisplayed is called.
 */
package app.overlay7

import android.app.Application
import android.content.Context
import ch.valneza.unitysdk.misc.extensions.save

class PocOverlayStore(application: Application) {

    private val preference = application.getSharedPreferences("PocOverlayPreferences", Context.MODE_PRIVATE)

    fun isDisplayed(): Boolean = preference.getBoolean("isDisplayed", false)

    fun setDisplayed(value: Boolean) {
        preference.save("isDisplayed", value)
    }
}
