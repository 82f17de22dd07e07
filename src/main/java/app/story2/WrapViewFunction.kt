/*
 * Exposes the fragment's wrapView as a one-argument function over nullable views; a null view
 * fails the non-null assertion with NullPointerException before wrapView runs.
 */
package app.story2

import android.view.View
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import kotlin.jvm.internal.FunctionReferenceImpl

final class WrapViewFunction(arity: Int, rec: Any?, owner: Class<*>, name: String, sign: String, flags: Int) : FunctionReferenceImpl(arity, rec, owner, name, sign, flags), Function1<View?, Any?> {
    override fun invoke(p1: View?): Any? {
        return (receiver as StoryDetailsFragment).wrapView(p1!!)
    }
}
