package myview

import android.content.Context
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.util.PreferenceUtils

/**
 * The name of the front the user chose in the interface selector (MyView or the classic front),
 * as the menu's MyView entry and the settings show it.
 */
class MyViewName(private val context: Context, val preferences: PreferenceUtils) {
    fun getName(): String = context.getString(
        if (preferences.inMyViewActive) R.string.MyViewInterfaceName else R.string.ClassicInterfaceName
    )
}
