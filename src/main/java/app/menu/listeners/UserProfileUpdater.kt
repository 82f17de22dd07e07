/*
 * Fills the profile screen's fields from the session's user profile, then hands the profile to the
 * fragment. It closes the fragment when the session manager reports logged out. A null session or
 * a null profile leaves every field untouched, but the logout check still runs.
 */
package app.menu.listeners

import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.ui.menu.user.UserProfileFragment
import ch.valneza.tmn.data.models.entities.UserSession
import kotlin.jvm.functions.Function1

internal class UserProfileUpdater(private val fragment: UserProfileFragment) : Function1<UserSession?, Unit> {
    override fun invoke(userSession: UserSession?) {
        val userProfileInfo = userSession?.userProfile
        if (userProfileInfo != null) {
            // webClient is read and force-unwrapped again for every field, so it must stay
            // non-null for the whole block or a NullPointerException is thrown.
            fragment.webClient!!.upfNicknameValue
                    .setText(userProfileInfo.nickname)

            fragment.webClient!!.upfFirstNameValue
                    .setText(userProfileInfo.firstName)

            fragment.webClient!!.upfLastNameValue
                    .setText(userProfileInfo.lastName)

            // Gender codes are shown as localized labels; unknown codes are shown as they are
            fragment.webClient!!.upfGenderValue
                    .setText(when (userProfileInfo.gender) {
                        "m" -> fragment.getString(R.string.ProfileMale)
                        "f" -> fragment.getString(R.string.ProfileFemale)
                        "none" -> fragment.getString(R.string.ProfileNone)
                        else -> userProfileInfo.gender
                    })

            fragment.webClient!!.upfBirthdateValue
                    .setText(userProfileInfo.birthYear)

            fragment.webClient!!.upfEmailValue
                    .setText(userProfileInfo.email)

            // The nickname appears twice, in its own field and as the title container's subtitle.
            fragment.webClient!!.upfTitleContainer.stlSubTitle
                    .setText(userProfileInfo.nickname)

            // Runs only after every field has been set from the same profile.
            fragment.applyUserProfile(userProfileInfo)
        }

        // The dismissal depends only on isLoggedIn being false and does not depend on whether a
        // profile was present.
        if (fragment.viewModel.sessionManager.isLoggedIn == false) {
            fragment.dismiss()
        }

    }

}
