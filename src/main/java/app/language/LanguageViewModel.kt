/*
 * Holds the language screen's state. On creation it launches a coroutine that picks the current
 * language code and region, marks the matching entry in the remote-config language list, and posts
 * the (item, selected) pairs to itemsLiveData. Header settings are delegated to a HeaderViewModel
 * built with the localized Language title. applyLang passes a chosen item to the LocaleManager.
 */
package app.language

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cockpit2.CockpitHeaderViewData
import config.AppConfig
import app.header.HeaderSettingsSource
import app.header.HeaderViewModel as Holder
import ch.valneZa.i20Min.domain.locale.LocaleManager
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.tmn.data.models.remoteConfig.LanguageItem
import ch.valneza.unity.domain.misc.string.StringProvider
import kotlinx.coroutines.launch

class LanguageViewModel(
    private val preferences: PreferenceUtils,
    private val config: FirebaseConfigValuesProvider,
    firebaseConfigObservableValues: FirebaseConfigObservableValues,
    private val localeManager: LocaleManager,
    private val stringProvider: StringProvider
) : ViewModel(), HeaderSettingsSource by Holder(
    firebaseConfigObservableValues,
    stringProvider.getString(R.string.Language)
) {

    val itemsLiveData = MutableLiveData<List<Pair<LanguageItem, Boolean>>>()

    init {
        viewModelScope.launch {
            val defaultLangCode = LocaleManager.defaultLocaleCode
            var langCode: String? = defaultLangCode.first
            var langRegion: String? = defaultLangCode.second

            // A saved language replaces the default locale
            val savedLangCode = preferences.langCode
            // A null or blank saved code keeps both default values. A non-blank saved code
            // replaces both code and region, even when the saved region is null; in that case only
            // entries whose region is also null can match.
            if (!savedLangCode.isNullOrBlank()) {
                langCode = preferences.langCode
            }
            if (!savedLangCode.isNullOrBlank()) {
                langRegion = preferences.langRegion
            }

            // A language is paired with true only when both code and region equal the chosen ones.
            // A missing config or language list posts an empty list.
            val langs = config.getLangConfig()?.languages?.map { lang ->
                lang to (lang.code == langCode && lang.region == langRegion)
            } ?: emptyList()
            itemsLiveData.postValue(langs)
        }
    }

    override val headerSettings: LiveData<CockpitHeaderViewData>
        get() = headerViewData

    val items: LiveData<List<Pair<LanguageItem, Boolean>>>
        get() = itemsLiveData

    fun applyLang(item: LanguageItem, activity: Activity) {
        localeManager.applyLocale(item, activity)
    }

    /**
     * Null or blank names return null without calling the string provider.
     */
    fun getStringByResName(resName: String?): String? {
        return if (resName.isNullOrBlank()) {
            null
        } else {
            stringProvider.getStringByResName(resName)
        }
    }
}
