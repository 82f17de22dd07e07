package ch.valneza.unitystory.misc.util

import android.content.Context

/** A template builder whose templates live in the "disco" folder of the story templates. */
abstract class DiscoTemplateBasedHtmlBuilder(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {

    override fun getResourceSpecialPath(type: String): String = "/disco"
}
