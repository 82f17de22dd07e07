/*
 * Reads an Android strings resource file into a pair of maps, one from string name to text and one
 * from plurals name to quantity keyword and text. parse opens the file, moves the pull parser onto
 * its first tag and hands it to readData. readData walks every event once and keeps per-element
 * state in local variables: start tags reset that state and record names or quantities, text
 * events append to a shared buffer, and end tags decode the buffer and store the result. The
 * stream is closed by use once readData returns or throws.
 */
package ch.valneza.unitysdk.language.data.parser

import android.text.Html
import android.util.Xml

import ch.valneza.unitysdk.language.data.model.StringsPair

import dev.b3nedikt.restring.PluralKeyword

import java.io.File
import java.io.FileInputStream

import org.xmlpull.v1.XmlPullParser

import timber.log.Timber

internal class StringsXmlParser {

    fun parse(file: File) =
        FileInputStream(file).use { stringsStream ->
            Xml.newPullParser().apply {
                setInput(stringsStream, "UTF-8")
                // nextTag skips the XML declaration and whitespace so that the parser stands on
                // the root start tag that readData checks.
                nextTag()
            }.run {
                readData()
            }
        }

    private fun XmlPullParser.readData(): StringsPair {
        val strings = mutableMapOf<String, String?>()
        val plurals = mutableMapOf<String, MutableMap<PluralKeyword, String?>>()

        // Throws unless the document's first tag is resources, so any other file fails before
        // anything is read.
        require(XmlPullParser.START_TAG, null, XML_ROOT)

        var pluralsString = mutableMapOf<PluralKeyword, String?>()
        var pluralsName = ""
        var itemResName = ""
        var itemResText = ""
        var itemResQuantity = ""

        // Text events also fire for whitespace between tags, so the text buffer is cleared on each
        // string, plurals or item start tag to keep that whitespace out of stored values.
        while (next() != XmlPullParser.END_DOCUMENT) {
            // Every string, plurals or item start tag clears the per-element state
            if (eventType == XmlPullParser.START_TAG &&
                (name == XML_STRING || name == XML_PLURALS || name == XML_PLURALS_ITEM)
            ) {
                if (name == XML_STRING || name == XML_PLURALS) {
                    // A new map is created rather than cleared because the previous map object is
                    // already stored in plurals and clearing it would empty that entry.
                    pluralsString = mutableMapOf()
                    pluralsName = ""
                }
                itemResName = ""
                itemResText = ""
                itemResQuantity = ""
            }
            if (eventType == XmlPullParser.START_TAG && name == XML_ARRAY) {
                Timber.d("Language parsing error: string-array not supported")
            }
            if (eventType == XmlPullParser.START_TAG && name == XML_PLURALS) {
                pluralsName = getAttributeValue(null, XML_ATTR_NAME)
            }
            // A plurals element is stored only if it has a name and at least one item, and a
            // repeated name replaces the earlier entry.
            if (eventType == XmlPullParser.END_TAG && name == XML_PLURALS && pluralsName.isNotEmpty() && pluralsString.isNotEmpty()) {
                plurals[pluralsName] = pluralsString
            }
            if (eventType == XmlPullParser.START_TAG && name == XML_PLURALS_ITEM) {
                itemResQuantity = getAttributeValue(null, XML_ATTR_QUANTITY)
            }
            if (eventType == XmlPullParser.END_TAG && name == XML_PLURALS_ITEM && itemResQuantity.isNotEmpty()) {
                // A quantity repeated inside one plurals element overwrites the earlier text, so
                // the last item wins.
                pluralsString[pluralTagToConst(itemResQuantity)] = itemResText.decoded()
            }
            if (eventType == XmlPullParser.START_TAG && name == XML_STRING) {
                itemResName = getAttributeValue(null, XML_ATTR_NAME)
            }
            // An empty name skips storing, and a duplicate string name keeps the last text seen.
            if (eventType == XmlPullParser.END_TAG && itemResName.isNotEmpty() && name == XML_STRING) {
                strings[itemResName] = itemResText.decoded()
            }
            // The texts around nested tags (such as <b>) are joined and decoded on the end tag.
            if (eventType == XmlPullParser.TEXT) {
                itemResText += text
            }
        }

        return StringsPair(strings, plurals)
    }

    /**
     * Escaped apostrophes and quotes are unescaped, and the sequence decoded from XML_NEW_LINE
     * becomes a newline.
     */
    private fun String.decoded(): String =
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
            .toString()
            .replace(hexToString(XML_NEW_LINE), "\n")
            .replace("\\'", "'")
            .replace("\\\"", "\"")

    /**
     * Quantities outside the six listed keywords, including misspelled ones, fall back to OTHER.
     */
    private fun pluralTagToConst(pluralTag: String) = when (pluralTag) {
        "zero" -> PluralKeyword.ZERO
        "one" -> PluralKeyword.ONE
        "two" -> PluralKeyword.TWO
        "few" -> PluralKeyword.FEW
        "many" -> PluralKeyword.MANY
        "other" -> PluralKeyword.OTHER
        else -> PluralKeyword.OTHER
    }

    /**
     * Reads the input two hex digits at a time and appends each pair as one character, so "4142"
     * becomes "AB".
     */
    private fun hexToString(hexVal: String): String {
        val output = StringBuilder("")

        var i = 0
        while (i < hexVal.length) {
            val str = hexVal.substring(i, i + 2)
            output.append(str.toInt(16).toChar())
            i += 2
        }

        return output.toString()
    }

    companion object {
        private const val XML_STRING = "string"
        private const val XML_PLURALS = "plurals"
        private const val XML_PLURALS_ITEM = "item"
        private const val XML_ARRAY = "string-array"
        private const val XML_ATTR_NAME = "name"
        private const val XML_ATTR_QUANTITY = "quantity"
        /**
         * Stored as hex text that hexToString turns into the character sequence decoded() replaces
         * with a newline.
         */
        private const val XML_NEW_LINE = "5c6e"
        private const val XML_ROOT = "resources"
    }
}
