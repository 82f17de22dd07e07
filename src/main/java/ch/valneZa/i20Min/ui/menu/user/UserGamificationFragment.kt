/*
 * Shows a bottom sheet with the points awarded for articles, videos and comments and a checkbox
 * for opting out of gamification. On each resume the points are read from the remote config, and
 * ProfileViewModel is asked for statistics through a GamificationCallback pointing back at this
 * fragment. The close button, the FAQ toggle, the opt-out checkbox and the dialog's show event are
 * handled by listener objects that receive this fragment. The binding exists only between
 * onCreateView and onDestroyView.
 */
package ch.valneZa.i20Min.ui.menu.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.menu.listeners.UserGamificationDismissListener
import app.menu.listeners.UserGamificationShowListener
import overlay.FaqToggleClickListener
import overlay.GamificationOptOutClickListener
import app.profile.ProfileViewModel
import app.story2.GamificationCallback
import app.ui.viewbinding.GamificationBinding
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class UserGamificationFragment : BottomSheetDialogFragment(), Injectable {

    internal var binding: GamificationBinding? = null

    @Inject
    lateinit var preferences: PreferenceUtils

    @Inject
    lateinit var fbConfigObservableValues: FirebaseConfigObservableValues

    @Inject
    lateinit var trackingManager: UnityTrackingManager

    private val statisticsViewModel: ProfileViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The sheet uses the AppBottomSheetDialog style instead of the default theme.
     */
    override fun getTheme() = R.style.AppBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GamificationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // The config is read again on every resume, so changed values appear when the user returns
        // to the sheet.
        val gamificationConfig = fbConfigObservableValues.getGamificationConfig()
        // A missing config, points block or entry falls back to 0, which is shown as "+0".
        val articlePoints = gamificationConfig?.points?.article ?: 0
        val videoPoints = gamificationConfig?.points?.video ?: 0
        val commentPoints = gamificationConfig?.points?.comment ?: 0

        binding!!.apply {
            pointsForArticle.text = "+$articlePoints"
            pointsForVideo.text = "+$videoPoints"
            pointsForComment.text = "+$commentPoints"
        }

        statisticsViewModel.apply {
            // The statistics are requested on every resume, with the callback targeting this
            // fragment.
            getStatistic(GamificationCallback(1, this@UserGamificationFragment))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Setting the listener here is in time because a DialogFragment shows its dialog later, in
        // onStart.
        dialog?.setOnShowListener(UserGamificationShowListener(view, this))

        binding!!.apply {

            upfTitleContainer.stlCloseImageButton.setOnClickListener(UserGamificationDismissListener(this@UserGamificationFragment))

            faqExpandButton.setOnClickListener(FaqToggleClickListener(this@UserGamificationFragment))

            gamificationOptOutCheckbox.setOnClickListener(GamificationOptOutClickListener(this@UserGamificationFragment))

            val isGamificationOptOut = preferences.isGamificationOptOut
            // The checkbox shows participation, so an opted-out user sees the unselected icon and
            // everyone else sees the selected one.
            val imageRes = if (isGamificationOptOut) R.drawable.ic_tm_checkbox_unselected else R.drawable.ic_tm_checkbox_selected
            gamificationOptOutCheckbox.setImageResource(imageRes)
        }

    }

}
