package ch.valneza.unitysdk.language.data.model

import dev.b3nedikt.restring.PluralKeyword

/** The strings and the plurals read from one strings file, by resource name. */
data class StringsPair(
    val strings: Map<String, String?>,
    val plurals: Map<String, Map<PluralKeyword, String?>>
)
