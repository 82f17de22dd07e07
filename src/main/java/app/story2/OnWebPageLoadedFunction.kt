/*
 * Wraps the fragment's onWebPageLoaded as a no-argument function; a receiver that is not a
 * StoryDetailsFragment throws ClassCastException.
 */
package app.story2

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

final class OnWebPageLoadedFunction(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, sign: String, flags: Int) : Function0<Unit> {
    override fun invoke(): Unit {
        (receiver as StoryDetailsFragment).onWebPageLoaded()
    }
}
