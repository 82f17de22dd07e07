package ch.valneza.unitysdk.language.data

import ch.valneza.unitysdk.language.data.parser.StringsXmlParser
import dev.b3nedikt.restring.PluralKeyword
import dev.b3nedikt.restring.Restring
import timber.log.Timber
import java.io.File
import java.util.Locale

/**
 * Hands the strings of the unpacked language files to Restring. A file's language is that of its
 * folder (`values-fr/strings.xml` is French; plain `values` is the app's default language). Where
 * an app prefix is set, a string named `<prefix>_<name>` replaces `<name>`.
 */
class RestringDataRepository(private val localDataRepository: FirebaseFilePrefs) {

    fun updateStringsFromCache(files: List<File>) {
        files.filter { it.extension == "xml" }.forEach { file ->
            val language = languageOf(file) ?: return@forEach
            val parsed = runCatching { StringsXmlParser().parse(file) }
                .onFailure { Timber.d(it, "Language parsing error in ${file.name}") }
                .getOrNull() ?: return@forEach
            val locale = Locale(language)
            Restring.putStrings(locale, withPrefixReplaced(parsed.strings).filterValues { it != null }.mapValues { it.value!! })
            Restring.putQuantityStrings(locale, withPrefixReplaced(parsed.plurals)
                .mapValues { (_, forms) -> forms.filterValues { it != null }.mapValues { it.value as CharSequence } })
            localDataRepository.addLanguageToSet(language)
        }
    }

    private fun languageOf(file: File): String? {
        val folder = file.parentFile?.name ?: return null
        return when {
            folder == "values" -> localDataRepository.defaultAppLang
            folder.startsWith("values-") -> folder.removePrefix("values-").substringBefore('-').lowercase(Locale.ENGLISH)
            else -> null
        }
    }

    private fun <V> withPrefixReplaced(values: Map<String, V>): Map<String, V> {
        val prefix = localDataRepository.prefixReplacement?.takeIf { it.isNotEmpty() }?.let { "${it}_" } ?: return values
        return values + values.filterKeys { it.startsWith(prefix) }.mapKeys { it.key.removePrefix(prefix) }
    }
}
