package ch.valneza.unity.domain.misc.string

import android.annotation.SuppressLint
import android.app.Application
import androidx.annotation.StringRes

/** The app's strings for code that has no context (view models, use cases). */
open class StringProvider(private val application: Application) {

    fun getString(@StringRes id: Int): String = application.getString(id)

    fun getString(@StringRes id: Int, vararg args: Any?): String = application.getString(id, *args)

    /** The string resource named [resName] (e.g. "Language"); null when there is none. */
    @SuppressLint("DiscouragedApi")
    fun getStringByResName(resName: String?): String? {
        if (resName.isNullOrEmpty()) return null
        val id = application.resources.getIdentifier(resName, "string", application.packageName)
        return if (id != 0) application.getString(id) else null
    }
}
