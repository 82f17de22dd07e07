package ch.valneza.unitysdk.language

import dev.b3nedikt.reword.Reword
import dev.b3nedikt.reword.RewordInterceptor
import android.app.Application
import android.view.Window
import androidx.appcompat.widget.ContentFrameLayout
import androidx.lifecycle.ProcessLifecycleOwner
import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs
import ch.valneza.unitysdk.language.service.MultiLanguageAutoUpdateCycleHandler
import dev.b3nedikt.viewpump.ViewPump
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dev.b3nedikt.restring.Restring
import timber.log.Timber
import java.util.Locale

@AppScope
@Suppress("unused")
class UnityMultiLanguageApi(
	private val lifecycleHandler: MultiLanguageAutoUpdateCycleHandler,
	private val localDataRepository: FirebaseFilePrefs,
	appDispatchers: AppDispatchers
) {

	private val coroutineMainScope = CoroutineScope(appDispatchers.main)

	init {
		initLifeCycleOwner()
	}

	/**
	 * Registers the [MultiLanguageAutoUpdateCycleHandler] as an observer
	 * of the process lifecycle for automatic language updates.
	 */
	private fun initLifeCycleOwner() {
		val handler = lifecycleHandler
		// Launched on the main dispatcher because lifecycle observers must be added on the main
		// thread.
		coroutineMainScope.launch {
			ProcessLifecycleOwner.get().lifecycle.addObserver(handler)
		}
	}

	/**
	 * Registers a callback of the [MultiLanguageAutoUpdateCycleHandler]
	 * for language file updates.
	 */
	fun addOnFileUpdateListener(callback: () -> Unit) {
		lifecycleHandler.addOnFileUpdateListener(callback)
	}

	/**
	 * Stores the language settings, initialises the localisation libraries
	 * and switches to [initialLanguage].
	 */
	fun init(
		application: Application,
		initialLanguage: String,
		replacementPrefix: String? = null,
		isFlutterSupported: Boolean = false,
		defaultAppLang: String
	) {
		with(localDataRepository) {
			prefixReplacement = replacementPrefix
			flutterTranslationSupport = isFlutterSupported
			this.defaultAppLang = defaultAppLang
		}
		Restring.init(application)
		ViewPump.init(RewordInterceptor)
		switchLanguage(initialLanguage)
	}

	/**
	 * See [addOnFileUpdateListener]
	 */
	fun removeOnFileUpdateListener(callback: () -> Unit) {
		lifecycleHandler.removeOnFileUpdateListener(callback)
	}

	/**
	 * @param langKey is the language code. For example "en" for english.
	 * Falls back to the default locale when it is null or, if any languages
	 * are available, when it is not one of them.
	 */
	@Suppress("MemberVisibilityCanBePrivate")
	fun switchLanguage(langKey: String?) {
		if (langKey == null) {
			Restring.locale = UnityMultiLangFactory.LOCALE_DEFAULT
		} else {
			// Locale.ENGLISH keeps the lowercasing independent of device locale rules, so "EN" is
			// looked up as "en".
			val languageKey = langKey.lowercase(Locale.ENGLISH)
			if (localDataRepository.availableLanguages.contains(languageKey)) {
				Restring.locale = Locale(languageKey)
			} else {
				// With no languages stored yet, an unknown key leaves the current locale
				// untouched; once any exist, it falls back to LOCALE_DEFAULT.
				if (localDataRepository.availableLanguages.size > 0) Restring.locale =
					UnityMultiLangFactory.LOCALE_DEFAULT
			}
		}
	}

	/**
	 * A helper function for refreshing the UI: re-applies the current locale
	 * and rewords the views of the window's content.
	 */
	fun updateUI(window: Window) {
		try {
			// Re-applying the current language falls back to the default if that language is no
			// longer available.
			switchLanguage(Restring.locale.language)
			val contentFrameLayout =
				window.decorView.findViewById<ContentFrameLayout>(android.R.id.content)
			Reword.reword(contentFrameLayout)
		} catch (t: Throwable) {
			Timber.d(t)
		}
	}
}
