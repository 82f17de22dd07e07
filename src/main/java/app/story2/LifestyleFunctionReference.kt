/*
 * Casts the receiver to StoryDetailsFragment and returns isLifestyle; other receivers throw.
 */
package app.story2

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

class LifestyleFunctionReference(private val receiver: Any?) : () -> Boolean {
    override fun invoke() = (receiver as StoryDetailsFragment).isLifestyle()
}
