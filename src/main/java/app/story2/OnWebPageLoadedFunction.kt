package app.story2

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference that calls onWebPageLoaded on the StoryDetailsFragment held as receiver.
 */
final class OnWebPageLoadedFunction(arity: Int, rec: Any?, owner: Class<*>, name: String, sign: String, flags: Int) : FunctionReferenceImpl(arity, rec, owner, name, sign, flags), Function0<Unit> {
    override fun invoke(): Unit {
        (receiver as StoryDetailsFragment).onWebPageLoaded()
    }
}
