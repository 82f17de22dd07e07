/*
 * Selector 0 passes a subcategory selection to CategoryFragment. Selector 1 passes a map position
 * to GlobeMapFragment2.checkStringAdaptiveWidgetURL and ignores null. Any other selector updates
 * the quiz progress bar from a ProgressStateModel.
 */
package ch.valneZa.i20Min.ui.front

import androidx.fragment.app.Fragment
import ch.valneZa.i20Min.quiz.domain.models.ProgressStateModel
import ch.valneZa.i20Min.quiz.ui.fragment.QuizFragment
import ch.valneza.map.model.MswLatLng
import kotlin.jvm.functions.Function1
import app.cockpit.GlobeMapFragment2
import quizbinding.QuestionContainerBinding
import subcategory.SubcategorySelection
import app.ui.frame.TaskRunnable

class QuizOrMapCallback(val fragment: Fragment, val selector: Int): Function1<Any?, Any?> {
        override fun invoke(value: Any?): Any? {
            when(selector){
                0 -> return CategoryFragment.onSubcategorySelected(fragment as CategoryFragment, value as SubcategorySelection?)
                1 -> {
                    val latLng = value as MswLatLng?
                    if (latLng != null) {
                        (fragment as GlobeMapFragment2).checkStringAdaptiveWidgetURL(latLng)
                    }
                    return Unit
                }
                else -> {
                    // The model must be non-null, or this cast throws.
                    val model = value as ProgressStateModel
                    val quizFragment = fragment as QuizFragment
                    (quizFragment._binding!! as QuestionContainerBinding).aqmItemQuestionContainerView.iqqProgressBar.post(
                        TaskRunnable(1, quizFragment, model))
                    return Unit
                }
            }
        }
    }
