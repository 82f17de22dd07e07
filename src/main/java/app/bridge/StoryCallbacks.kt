/*
 * Holds three callbacks chosen by branch. Branch 0 disables the music player bar while the Boolean
 * is true. Branch 1 rebuilds an exception through a reflected no-argument constructor. Other
 * branches pass embedded slides to a story fragment's script object.
 */
package app.bridge

import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unitystory.domain.EmbeddedSlidesModel

import java.lang.reflect.Constructor

class StoryCallbacks(
    private val target: Any,
    private val branch: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                (target as MainActivity).binding.musicPlayerBar.setPlayerEnabled(!(p1 as Boolean))
                Unit
            }
            // Rebuilds the exception through its no-arg constructor and attaches the original as cause
            1 -> ((target as Constructor<*>).newInstance() as Throwable).also { it.initCause(p1 as Throwable?) }
            else -> {
                (target as StoryDetailsFragment).jsObject.addNewSlideshowItems(p1 as EmbeddedSlidesModel)
                Unit
            }
        }
    }
}
