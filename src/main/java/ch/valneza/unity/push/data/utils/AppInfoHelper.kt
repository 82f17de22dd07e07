package ch.valneza.unity.push.data.utils

import android.content.Context
import ch.valneza.unity.push.di.scopes.LibraryScope
import javax.inject.Inject

/** The app's name and launcher icon, as the notifications show them when the push names none. */
@LibraryScope
class AppInfoHelper @Inject constructor(private val context: Context) {

    val applicationName: String
        get() = context.applicationInfo.loadLabel(context.packageManager).toString()

    val applicationIcon: Int
        get() = context.applicationInfo.icon
}
