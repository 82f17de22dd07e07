/*
 * Dispatches one callback by id. Id 0 closes the subcategory popup and stores the chosen
 * subcategory in the video portal's view model. Id 1 forwards a clicked index to the slider view
 * holder. Any other id shows or hides the quiz screen's sponsor views for a sponsor that may be
 * null.
 */
package app.callbacks

import app.dialog.loadLocalImage
import ch.valneZa.i20Min.quiz.domain.models.SponsorInfo
import ch.valneZa.i20Min.quiz.ui.activity.MainQuizActivity
import ch.valneZa.i20Min.ui.front.viewholders.SliderContentViewHolder
import ch.valneZa.i20Min.video.ui.VideoPortalFragment
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import n9.SubcategorySelection

class SponsorInfoBinder(private val instance: Any, private val id: Int) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any = when(id) {
        0 -> {
            val subcategorySelection = arg as SubcategorySelection?
            with(instance as VideoPortalFragment) {
                // Dismissal is posted to the button's message queue, so it runs after the current
                // event finishes.
                binding.ffSubcategoryButton.post { popup.dismiss() }
                // The selection must be non-null here; a null arg throws NullPointerException.
                subcategoriesViewModel.updateSelectedSubcategory(subcategorySelection!!)
            }
            Unit
        }
        1 -> SliderContentViewHolder.onClick(instance as SliderContentViewHolder, arg as Int)
        else -> with(instance as MainQuizActivity) {
            // The activity's binding must already be set when this runs, or it throws.
            val quizBinding = binding!!
            val sponsor = arg as SponsorInfo?
            if (sponsor == null) {
                quizBinding.aqmSponsorTextView.beGone()
                quizBinding.aqmSponsorSmallImageView.beGone()
                quizBinding.aqmSponsorBackgroundLayout.beGone()
            } else {
                // A null or empty title keeps whatever text the view already shows, but the view
                // is still made visible.
                sponsor.title.takeUnless { it.isNullOrEmpty() }?.let { quizBinding.aqmSponsorTextView.text = it }
                quizBinding.aqmSponsorTextView.beVisible()
                quizBinding.aqmSponsorBackgroundLayout.beVisible()
                quizBinding.aqmSponsorSmallImageView.beVisible()
                quizBinding.aqmSponsorSmallImageView.loadLocalImage(sponsor.imageUri)
            }
            Unit
        }
    }
}
