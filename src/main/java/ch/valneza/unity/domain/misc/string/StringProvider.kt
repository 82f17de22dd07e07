package ch.valneza.unity.domain.misc.string

import android.annotation.SuppressLint
import android.app.Application
import androidx.annotation.StringRes
import ch.valneza.unitysdk.language.UnityMultiLangFactory

/**
 * The app's strings for code that has no context (view models, use cases), read as the screens
 * read theirs: through the localised context, so a downloaded language file's strings replace the
 * packaged ones.
 */
open class StringProvider(private val application: Application) {

    private val context = UnityMultiLangFactory.wrapContext(application)

    fun getString(@StringRes id: Int): String = context.getString(id)

    fun getString(@StringRes id: Int, vararg args: Any?): String = context.getString(id, *args)

    /** The string resource named [resName] (e.g. "Language"); null when there is none. */
    @SuppressLint("DiscouragedApi")
    fun getStringByResName(resName: String?): String? {
        if (resName.isNullOrEmpty()) return null
        val id = context.resources.getIdentifier(resName, "string", application.packageName)
        return if (id != 0) context.getString(id) else null
    }
}
