/*
 * Holds current and total positions as text, plus a title, for a page counter.
 */
package ch.valneZa.i20Min.nowPlayer.domain.model

data class NewPageCounter(
    val current: String = "0",
    val total: String = "0",
    val title: String = "")
