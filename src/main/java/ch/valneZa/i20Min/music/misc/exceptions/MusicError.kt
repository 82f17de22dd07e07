/*
 * Sealed base exception; Kotlin allows its subclasses only in this module and package.
 */
package ch.valneZa.i20Min.music.misc.exceptions

sealed class MusicError : Exception() {
}
