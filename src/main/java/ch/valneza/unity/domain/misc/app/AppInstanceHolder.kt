package ch.valneza.unity.domain.misc.app

import android.app.Application

/**
 * The running application, set by UnityBaseApplication.onCreate, for code that has no context.
 */
object AppInstanceHolder {
    lateinit var application: Application
}
