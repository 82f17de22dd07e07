/*
 * Sets up Firebase at app start through the AndroidX Startup Initializer contract. It initializes
 * the default FirebaseApp, and when the GCMSenderID string resource is non-empty it also registers
 * a second, named app. That app is built from the resource options with the sender id replaced. It
 * then loads remote config defaults from an XML resource. An IllegalStateException from any step
 * skips the remaining steps and is printed rather than rethrown, so startup carries on.
 */
package ch.valneZa.i20Min.appinitializers

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import ch.valneZa.i20Min.R
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

@Keep
class FirebaseInitializer : Initializer<Any> {

    companion object {
        const val FIREBASE_APP_FOR_PUSHES_NAME = "ch.valneZa.i20Min"
    }

    /**
     * No other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context): Any {
        try {
            val gcmSenderID = context.getString(R.string.GCMSenderID)
            if (!gcmSenderID.isNullOrEmpty()) {
                FirebaseApp.initializeApp(context)
                // Secondary app that uses the configured sender id for pushes
                FirebaseOptions.fromResource(context)?.let {
                    val firebaseApp = FirebaseOptions.Builder(it).setGcmSenderId(gcmSenderID).build()
                    FirebaseApp.initializeApp(context, firebaseApp, FIREBASE_APP_FOR_PUSHES_NAME)
                }
            } else {
                FirebaseApp.initializeApp(context)
            }
            FirebaseRemoteConfig.getInstance().apply {
                initFirebase(this)
            }
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }
        // The returned object carries no data; it only satisfies the Initializer return type.
        return Any()
    }

    private fun initFirebase(firebaseRemoteConfig: FirebaseRemoteConfig) {
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }
}
