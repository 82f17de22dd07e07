/*
 * Stores one boolean, whether the TaltaFen overlay has been displayed, in its own private
 * preferences file, separate from the Poc flag; it defaults to false.
 */
package app.overlay7

import android.app.Application
import android.content.Context
import ch.valneza.unitysdk.misc.extensions.save

class TaltaFenOverlayStore(application: Application) {

    private val preference = application.getSharedPreferences("TaltaFenOverlayPreferences", Context.MODE_PRIVATE)

    fun isDisplayed(): Boolean = preference.getBoolean("isDisplayed", false)

    fun setDisplayed(value: Boolean) {
        preference.save("isDisplayed", value)
    }
}
