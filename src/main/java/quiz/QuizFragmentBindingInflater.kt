/*
 * Singleton factory that forwards its inflater, parent and attach flag unchanged to
 * QuizFragmentBinding.inflate.
 */
package quiz

import android.view.LayoutInflater
import android.view.ViewGroup
import quizbinding.QuizFragmentBinding

object QuizFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> QuizFragmentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): QuizFragmentBinding {
        return QuizFragmentBinding.inflate(inflater, parent, attachToParent)
    }
}
