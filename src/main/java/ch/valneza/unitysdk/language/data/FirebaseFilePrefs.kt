/*
 * Keeps the language module's settings and download timestamps in a private SharedPreferences
 * file, one key per property. Every getter reads the stored value on each access and every setter
 * writes it with apply, so nothing is held in memory. A missing key reads as 0, false, null or an
 * empty set.
 */
package ch.valneza.unitysdk.language.data

import android.app.Application
import android.content.Context

class FirebaseFilePrefs(
	val application: Application
) {
	companion object {
		private const val KEY_LANGUAGES = "KEY_LANGUAGES"
		private const val KEY_UPDATED = "KEY_UPDATED"
		private const val KEY_UPDATED_FLUTTER = "KEY_UPDATED_FLUTTER"
		private const val KEY_PREFIX = "KEY_PREFIX"
		private const val KEY_FLUTTER_SUPPORT = "KEY_FLUTTER_SUPPORT"
		private const val KEY_DEFAULT_APP_LANG = "KEY_DEFAULT_APP_LANG"
	}

	private val preference = application
		.getSharedPreferences("MultiLangFilePrefs", Context.MODE_PRIVATE)

	var updatedTimestamp: Long
		get() = preference.getLong(KEY_UPDATED, 0)
		set(value) {
			preference
				.edit()
				.putLong(KEY_UPDATED, value)
				.apply()
		}

	var updatedFlutterTimestamp: Long
		get() = preference.getLong(KEY_UPDATED_FLUTTER, 0)
		set(value) {
			preference
				.edit()
				.putLong(KEY_UPDATED_FLUTTER, value)
				.apply()
		}

	var availableLanguages: MutableSet<String>
		get() {
			// Returns a new mutable set each time, so changing it leaves the stored set untouched
			// until it is written back.
			return preference
				.getStringSet(KEY_LANGUAGES, mutableSetOf())
				?.toMutableSet()
				?: mutableSetOf()
		}
		private set(value) {
			preference
				.edit()
				.putStringSet(KEY_LANGUAGES, value)
				.apply()
		}

	/**
	 * Reads the set, adds the language, then writes it back. Adding a language already present
	 * leaves the set unchanged.
	 */
	fun addLanguageToSet(language: String) {
		val available = availableLanguages
		available.add(language)
		availableLanguages = available
	}

	var defaultAppLang: String?
		get() = preference.getString(KEY_DEFAULT_APP_LANG, null)
		set(value) {
			preference.edit().putString(KEY_DEFAULT_APP_LANG, value).apply()
		}

	var prefixReplacement: String?
		get() = preference.getString(KEY_PREFIX, null)
		set(value) {
			preference.edit().putString(KEY_PREFIX, value).apply()
		}

	var flutterTranslationSupport: Boolean
		get() = preference.getBoolean(KEY_FLUTTER_SUPPORT, false)
		set(value) {
			preference.edit().putBoolean(KEY_FLUTTER_SUPPORT, value).apply()
		}
}
