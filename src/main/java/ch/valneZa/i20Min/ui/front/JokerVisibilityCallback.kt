/*
 * Selector 0 passes a refresh flag to CategoryFragment.onRefreshChanged. Any other selector shows
 * the quiz joker button only when the value is true, so null hides it.
 */
package ch.valneZa.i20Min.ui.front

import androidx.fragment.app.Fragment
import ch.valneZa.i20Min.quiz.ui.fragment.QuizFragment
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import kotlin.jvm.functions.Function1
import quizbinding.QuestionContainerBinding

class JokerVisibilityCallback(val fragment: Fragment, val selector: Int) : Function1<Any?, Any?> {
   override fun invoke(value: Any?): Any? =
           when(selector){
               0 ->  CategoryFragment.onRefreshChanged(fragment as CategoryFragment, value as Boolean?)
               else -> {
                   val visible = value as Boolean?
                   ((fragment as QuizFragment)._binding!! as QuestionContainerBinding).aqmItemQuestionContainerView.iqqJokerButton.beVisibleIf(visible == true)
                   Unit
               }
           }

}
