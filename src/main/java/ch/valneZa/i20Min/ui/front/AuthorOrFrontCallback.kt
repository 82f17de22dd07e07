/*
 * Picks one of two behaviors by the selector fixed at construction. Selector 0 passes a nullable
 * Boolean to FrontFragment.onStateChanged. Any other selector reads the value as an AuthorInfo and
 * fills the AuthorDetailsFragment's binding with it.
 */
package ch.valneZa.i20Min.ui.front

import author.AuthorInfo
import app.ui.BaseFragment
import app.ui.viewbinding.AuthorDetailsFragmentBinding
import ch.valneZa.i20Min.ui.authorDetails.AuthorDetailsFragment
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder

class AuthorOrFrontCallback(val holder: BaseFragment, val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when(selector){
            0 -> return FrontFragment.onStateChanged(holder as FrontFragment, value as Boolean?)
            else -> {
                // A null AuthorInfo changes nothing, so the shimmer layout stays visible until
                // real author data arrives.
                val info = value as AuthorInfo?
                return if (info == null) {
                    Unit
                } else {
                    val authorFragment = holder as AuthorDetailsFragment
                    (authorFragment.binding as AuthorDetailsFragmentBinding).apply {
                        adfAuthorImage.loadImageWithPlaceholder(info.imageUrl)
                        adfAuthorNameTextView.text = info.name
                        val biography = info.biography
                        adfAuthorLongBiographyTextView.text = biography
                        // The listener reads isFollowed from the AuthorInfo captured at bind time,
                        // so the follow/unfollow direction changes only when a new AuthorInfo is
                        // bound.
                        adfAuthorFollowButton.setOnClickListener {
                            when (info.isFollowed) {
                                true -> authorFragment.authorsViewModel.unfollowAuthor(info.name)
                                false -> authorFragment.authorsViewModel.followAuthor(info.name)
                            }
                        }

                        // A null or empty biography hides its text view. The shimmer is hidden
                        // last, after every field has been set.
                        adfAuthorLongBiographyTextView.beGoneIf(biography.isNullOrEmpty())
                        adfShimmerLayout.beGone()
                    }
                    Unit
                }
            }
        }
    }
}
