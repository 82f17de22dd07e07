package ch.valneza.unitysdk.language

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Build
import android.view.Display
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import dev.b3nedikt.restring.Restring
import java.util.Locale

/**
 * Builds the localising [AppCompatDelegate] for an activity and wraps
 * contexts so that on Android 9 a [CustomResources] is used.
 *
 * @see UnityMultiLangFactory.Factory.wrapContext
 */
class UnityMultiLangFactory {
	companion object Factory {

		private const val DEFAULT = "default"
		/**
		 * Locale whose language is "default"; switchLanguage falls back to it for a null key or an
		 * unknown one.
		 */
		val LOCALE_DEFAULT = Locale(DEFAULT)

		/**
		 * Wraps the provided context for localisation; on Android 9 (API 28)
		 * its resources are replaced by [CustomResources].
		 */
		fun wrapContext(context: Context): Context =
			Restring.wrapContext(object : ContextWrapper(context) {
				// Filled on the first getResources() call on API 28 and reused afterwards, so this
				// context keeps one CustomResources instance.
				private var customResources: Resources? = null
				override fun getDisplay(): Display? {
					// Returns null where the base context does not support getDisplay()
					var display: Display? = null
					try {
						display = super.getDisplay()
					} catch (e: UnsupportedOperationException) {
					}
					return display
				}

				override fun getResources(): Resources {
					// Only API 28 gets the wrapper; every other level returns the base resources
					// unchanged and nothing is cached.
					return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
						customResources ?: run {
							val resources = super.getResources()
							CustomResources(resources).also { customResources = it }
						}
					} else {
						super.getResources()
					}
				}
			})

		/**
		 * Wraps [baseDelegate] in a delegate that uses [wrapContext] for its contexts.
		 */
		fun buildDelegate(baseDelegate: AppCompatDelegate, baseContext: Context): AppCompatDelegate =
			ViewPumpAppCompatDelegate(baseDelegate, baseContext) { UnityMultiLangFactory.Factory.wrapContext(it) }
	}
}
