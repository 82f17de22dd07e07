/*
 * Shows the signed-in user's profile in a bottom sheet that shares LoginViewModel with its
 * activity. The binding lives from onCreateView to onDestroyView; onViewCreated sets the show
 * listener, wires close, edit (ClickHandler kind 1) and logout (ClickActionListener kind 2), and
 * observes the session data, which reaches applyUserProfile through UserProfileUpdater. Each
 * resume sends a Kilkaya profile event.
 */
package ch.valneZa.i20Min.ui.menu.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.factory.Navigator
import app.feed.viewholders.ClickHandler
import app.logger.overlay.ClickActionListener
import app.menu.listeners.UserProfileDismissListener
import app.menu.listeners.UserProfileShowListener
import app.menu.listeners.UserProfileUpdater
import app.menu.listeners.UserProfileUpdaterObserver
import app.session.LoginViewModel
import app.ui.viewbinding.UserProfileBinding
import ch.valneZa.i20Min.R
import ch.valneza.tmn.data.models.network.UserProfile
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking
import ch.valneza.unity.domain.usecases.analytics.model.UserProfileKilkaya
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * Bottom sheet with the logged-in user's profile (nickname, names, gender, year of birth, e-mail),
 * and buttons to edit the profile or log out. It closes itself once the session is logged out.
 */
class UserProfileFragment : BottomSheetDialogFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingManager: UnityTrackingManager

    @Inject
    lateinit var kilkayaTracking: KilkayaTracking

    @Inject
    lateinit var tmNavigator: Navigator

    /** The view binding; null while the sheet has no view. */
    var webClient: UserProfileBinding? = null

    /**
     * Scoped to the activity, so the sheet sees the same session state as the screens behind it;
     * the factory is read on first access, after injection.
     */
    val viewModel: LoginViewModel by activityViewModels { viewModelFactory }

    override fun getTheme() = R.style.AppBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        webClient = UserProfileBinding.inflate(inflater, container, false)
        // The binding was just set, so the non-null assertion holds here.
        return webClient!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view so the sheet holds no views while it has none.
        webClient = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the sheet tracks it again.
        kilkayaTracking.track(UserProfileKilkaya())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setOnShowListener(UserProfileShowListener(view, this))

        webClient!!.apply {
            upfTitleContainer.stlCloseImageButton.setOnClickListener(UserProfileDismissListener(this@UserProfileFragment))
            upfEditButton.setOnClickListener(ClickHandler(this@UserProfileFragment, 1))
            upfLogoutButton.setOnClickListener(ClickActionListener(this@UserProfileFragment, 2))
        }

        // The observer follows the view's lifecycle and is added again for each new view.
        viewModel.userSessionData.observe(viewLifecycleOwner, UserProfileUpdaterObserver(UserProfileUpdater(this)))
    }

    /** Hides each row whose value the profile leaves empty. */
    fun applyUserProfile(userProfile: UserProfile) {
        // Session updates that come in without a view are ignored.
        val binding = webClient ?: return
        with(binding) {
            showRow(upfNicknameLabel, upfNicknameValue, userProfile.nickname)
            showRow(upfFirstNameLabel, upfFirstNameValue, userProfile.firstName)
            showRow(upfLastNameLabel, upfLastNameValue, userProfile.lastName)
            showRow(upfGenderLabel, upfGenderValue, userProfile.gender)
            showRow(upfBirthdateLabel, upfBirthdateValue, userProfile.birthYear)
            showRow(upfEmailLabel, upfEmailValue, userProfile.email)
        }
    }

    private fun showRow(label: TextView, value: TextView, text: String?) {
        // Null and empty text both hide the row, and label and value always share one visibility,
        // so a label never shows without its value.
        val visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        label.visibility = visibility
        value.visibility = visibility
    }
}
