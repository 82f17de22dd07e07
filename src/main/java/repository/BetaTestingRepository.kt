/*
 * Reads, writes and clears a single JSON-encoded config under one key of a private preferences
 * file, with all disk access moved onto the IO dispatcher.
 */
package repository

import android.content.Context
import ch.valneza.tmn.data.models.taltaFen.TaltaFenUserConfig
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores the user's beta-testing config on the device, as JSON in its own preferences file. No
 * stored config means beta testing is off.
 */
class BetaTestingRepository(context: Context, private val gson: Gson = Gson()) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    suspend fun readConfig(): TaltaFenUserConfig? = withContext(Dispatchers.IO) {
        preferences.getString(KEY_CONFIG, null)?.let {
            // JSON that fails to parse reads as null, the same as no config, so a corrupt entry
            // turns beta testing off instead of throwing.
            runCatching { gson.fromJson(it, TaltaFenUserConfig::class.java) }.getOrNull()
        }
    }

    suspend fun saveConfig(config: TaltaFenUserConfig) {
        withContext(Dispatchers.IO) {
            // commit writes synchronously, so the config is on disk when saveConfig returns; its
            // boolean result is dropped.
            preferences.edit().putString(KEY_CONFIG, gson.toJson(config)).commit()
        }
    }

    suspend fun deleteConfig() {
        withContext(Dispatchers.IO) {
            preferences.edit().remove(KEY_CONFIG).commit()
        }
    }

    private companion object {
        const val PREFERENCES_NAME = "beta_testing"
        const val KEY_CONFIG = "taltafen_user_config"
    }
}
