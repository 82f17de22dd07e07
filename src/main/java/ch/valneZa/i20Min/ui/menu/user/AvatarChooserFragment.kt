/*
 * Shows a dialog where the user picks a preset avatar or uploads a gallery image, and puts the
 * current avatar in the header. The header image and login state come from the activity-scoped
 * LoginViewModel. The preset grid, the upload and its status streams come from the fragment-scoped
 * AvatarListViewModel, and all of them are observed in onViewCreated. A gallery pick is stored in
 * selectedImage and previewed, and the edit button then uploads it with the user id and login flag
 * read from the login view model. The binding exists only between onCreateView and onDestroyView,
 * so every `binding!!` access must happen while the view is alive.
 */
package ch.valneZa.i20Min.ui.menu.user

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.avatar.AvatarListAdapter
import app.ui.delegates.FunctionObserver
import app.navigation.getAvatarUrl
import app.session.AvatarListViewModel
import app.session.LoginViewModel
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker
import app.ui.viewbinding.AvatarChooserBinding
import app.util.FileUtils2
import ch.valneZa.i20Min.R
import ch.valneza.tmn.data.models.network.ImageMediaFile
import ch.valneza.tmn.data.models.network.UserProfile
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.domain.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.misc.extensions.loadRoundImageWith
import ch.valneza.unity.ui.misc.extensions.loadRoundImageWithCookie
import ch.valneza.unitysdk.config.UnityDataConfig
import javax.inject.Inject
import dagger.Lazy

class AvatarChooserFragment : DialogFragment(), Injectable {

    @Inject
    lateinit var unityDataConfig: UnityDataConfig

    @Inject
    lateinit var fileUtils: FileUtils2

    @Inject
    lateinit var pageViewTracker: Lazy<PageViewTracker>

    internal var binding: AvatarChooserBinding? = null

    /**
     *  Selected Image from gallery or camera
     */
    private var selectedImage: ImageMediaFile? = null

    /**
     * This is registered in a property initializer so the launcher exists before the fragment
     * starts, which the Activity Result API requires. A null uri means the picker was cancelled,
     * and then selectedImage keeps its previous value.
     */
    private val photoPickerLauncher = registerForActivityResult(

        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            // The conversion may return null, in which case no preview is shown and the upload
            // button still reports that no image is selected.
            selectedImage = fileUtils.getImageMediaFile(requireContext(), uri)
            selectedImage?.let {
                showUploadedAvatar(it.mediaPath)
            }
        }
    }

    /**
     * Because this instance is shared with the host activity, updateAvatar and updateLoginState
     * calls made here change the same state that other activityViewModels users of that activity
     * read.
     */
    private val avatarViewModel: LoginViewModel by activityViewModels { viewModelFactory }

    /**
     * This instance is scoped to this dialog, so the avatar list and upload state are discarded
     * with it.
     */
    private val avatarUploadViewModel: AvatarListViewModel by viewModels { viewModelFactory }

    /**
     * The view model delegates read this factory only on first access, so it must be injected
     * before either view model is touched.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * This is the grid column count for tablets in landscape; tablets in portrait get 5 and
         * all other devices get 3.
         */
        const val ITEM_SPAN_TABLET_LANDSCAPE = 7
        const val ITEM_SPAN_TABLET_PORTRAIT = 5
        const val ITEM_SPAN = 3

        /**
         * The tag equals the class simple name, which is what the overridden show looks up to skip
         * opening a second copy.
         */
        fun show(fragmentManager: FragmentManager) = newInstance().also {
            it.show(fragmentManager, "AvatarChooserFragment")
        }

        fun newInstance(): AvatarChooserFragment {
            val chooserFragment = AvatarChooserFragment()
            val args = Bundle()
            chooserFragment.arguments = args
            return chooserFragment
        }

    }

    /**
     * The dialog uses AvatarDialogStyle instead of the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.AvatarDialogStyle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The window starts transparent, and onViewCreated later replaces it with the
        // bg_gray_popup colour.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = AvatarChooserBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes the delayed callback in showUploadedAvatar do nothing if the
        // view is gone before it runs.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        //region init profile avatar
        loadAvatar(null)

        binding!!.apply {

            stlCloseImageButton.setOnClickListener {
                dismiss()
            }

            upfEditProfile.setOnClickListener {

                // An upload happens only after a gallery pick. The user id and login flag are
                // passed as null when the login view model has no user avatar.
                selectedImage?.apply {
                    val userId = avatarViewModel.getUserAvatar()?.userId
                    val avatarLoggedIn = avatarViewModel.getUserAvatar()?.isLoggedIn
                    avatarUploadViewModel.uploadAvatar(userId, avatarLoggedIn, this)
                } ?: kotlin.run {
                    Toast.makeText(requireContext(), R.string.please_select_avatar_image, Toast.LENGTH_SHORT).show()
                }
            }

            acfCollapseContainer.setOnClickListener {
                toggleAvatarList()
            }

            acfTakePhotoButton.setOnClickListener {
                photoPickerLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia
                            .ImageOnly
                    )
                )
            }

            //region check avatar status
            avatarViewModel.apply {
                // The login state is refreshed only for a logged-in user; the avatarSelectionDone
                // and uploadedAvatar observers later make the same call.
                if (loginManager.isLoggedIn()) {
                    updateLoginState(false, true)
                }
            }

            avatarViewModel.userProfile.observe(
                viewLifecycleOwner, FunctionObserver {
                    loadAvatar(it)
                }
            )

            avatarUploadViewModel.loading.observe(
                viewLifecycleOwner, FunctionObserver {
                    // no second upload while one is running
                    upfEditProfile.isEnabled = it != true
                }
            )

            avatarUploadViewModel.error.observe(
                viewLifecycleOwner, FunctionObserver {
                    // Upload errors are only logged, and nothing is shown to the user.
                    Log.e("ERROR", it.toString())
                }
            )

            avatarUploadViewModel.accountRemoved.observe(
                viewLifecycleOwner, FunctionObserver {
                    // The message is shown first, and then the dialog closes.
                    Toast.makeText(requireContext(), R.string.removed_from_account_activity, Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            )

            avatarUploadViewModel.avatarSelectionDone.observe(
                viewLifecycleOwner, FunctionObserver {
                    // A null or false value does nothing.
                    if (it == true) {
                        avatarViewModel.updateLoginState(false, true)
                    }
                }
            )

            avatarUploadViewModel.message.observe(
                viewLifecycleOwner, FunctionObserver {
                    it?.let { message ->
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    }
                }
            )

            avatarUploadViewModel.uploadedAvatar.observe(
                viewLifecycleOwner, FunctionObserver {
                    // A null value also counts as an account upload because null is not equal to
                    // 0. It then skips the completed check and calls loadAvatar(null), which shows
                    // the default icon.
                    val isAvatarUploadForAccount = it?.userId != 0

                    if (isAvatarUploadForAccount) {
                        val isAvatarSelectionDone = it?.isAvatarComplted

                        // A completed avatar closes the dialog. Otherwise the header is reloaded
                        // and the new path is pushed to the shared login view model.
                        if (isAvatarSelectionDone == true) {
                            //after the avatar upload is done dismiss popup
                            dismiss()
                        } else {
                            loadAvatar(it)
                            it?.avatarPath?.let {
                                avatarViewModel.apply {
                                    updateAvatar(it, false)
                                    updateLoginState(false, true)
                                }
                            }
                        }
                    } else {
                        // signup flow updated avatar urls
                        loadAvatar(it)
                        // This is the same update as the account branch, but afterwards the new
                        // path is also previewed in the upload area.
                        it?.avatarPath?.let {
                            avatarViewModel.apply {
                                updateAvatar(it, false)
                                updateLoginState(false, true)
                            }
                        }

                        //show the selected image
                        showUploadedAvatar(it?.avatarPath)
                    }

                }
            )
            //endregion


            //region init avatar collectionList
            with(avatarRecyclerView) {
                val fragmentContext = this@AvatarChooserFragment.context
                // A null context, when the fragment is detached, counts as neither tablet nor
                // landscape, which gives 3 columns.
                val isTablet = fragmentContext != null && fragmentContext.isTablet()
                val isLandscape =
                    this@AvatarChooserFragment.context?.isLandscapeOrientation() == true
                // For example, a tablet in portrait gives isTablet true and isLandscape false, so
                // the second case picks 5 columns.
                val span = when {
                    isTablet && isLandscape -> ITEM_SPAN_TABLET_LANDSCAPE
                    isTablet -> ITEM_SPAN_TABLET_PORTRAIT
                    else -> ITEM_SPAN
                }
                layoutManager = GridLayoutManager(context, span)
                setHasFixedSize(true)
                // The adapter receives the same fragment-scoped view model whose avatars list is
                // submitted to it below.
                adapter = AvatarListAdapter(avatarUploadViewModel)
                avatarUploadViewModel.avatars.observe(viewLifecycleOwner, FunctionObserver {
                    (adapter as AvatarListAdapter).submitList(it)
                })
            }
            //endregion

        }

        // This runs after the binding setup and overrides the transparent background set in
        // onCreateView.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.bg_gray_popup
                )
            )
        )

        // The tracker is created on the first get through dagger Lazy, and a page view is recorded
        // each time the view is created.
        pageViewTracker.get().trackPageView()

        avatarUploadViewModel.trackAvatarChangePhoto()
    }

    // shows or hides the avatar list
    fun toggleAvatarList() {
        binding!!.apply {

            if (avatarRecyclerView.isVisible) {
                avatarRecyclerView.beGone()
                acfCollapseIconView.setImageResource(R.drawable.ic_arrow_down)
            } else {
                avatarRecyclerView.beVisible()
                acfCollapseIconView.setImageResource(R.drawable.ic_arrow_up)
            }
        }
    }

    /**
     * This previews the given url in the upload area, reveals the upload controls and collapses
     * the preset list if it is open. About 100 ms later it restyles the title and subtitle.
     */
    private fun showUploadedAvatar(resourceUrl: String?) {
        binding!!.apply {
            stlImageUploadView.loadRoundImageWith(resourceUrl)

            acfUploadGroupContainer.beVisible()

            if (avatarRecyclerView.isVisible)
                toggleAvatarList()
        }

        //after showing changes update UI
        binding!!.root.postDelayed(
            {
                // The callback checks the binding instead of asserting it, because the view may be
                // destroyed within the delay.
                binding?.apply {
                    //update text color and text size of title and subtitle
                    stlHeroTextView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.on_bg_primary
                        )
                    )
                    acfSubTitleLabelView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.on_bg_secondary
                        )
                    )

                    // getDimension already returns pixels, so the size is set in PX units to avoid
                    // scaling it a second time.
                    val titleSize: Float =
                        requireActivity().resources.getDimension(R.dimen.headline_5)
                    stlHeroTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)

                    val subTitleSize: Float =
                        requireActivity().resources.getDimension(R.dimen.text_size_list_headline)
                    acfSubTitleLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleSize)
                }
            }, 100
        )
    }

    /**
     * Loads the user's avatar into the header image, or the default icon when there is no avatar url.
     */
    fun loadAvatar(userProfile: UserProfile?) {
        // requireActivity throws if the fragment is detached. getAvatarUrl returns null when there
        // is no avatar to show, and a null profile is passed on the first load.
        val context = requireActivity()
        val avatarUrl = getAvatarUrl(userProfile, context)

        val binding = binding!!
        binding.apply {

            with(stlImageView) {
                if (avatarUrl != null) {
                    // The padding is removed only for a loaded image, so the default icon keeps
                    // the padding from the layout.
                    setPadding(0, 0, 0, 0)
                    // The hero icon is also passed as the placeholder while the image loads.
                    loadRoundImageWithCookie(avatarUrl, R.drawable.ic_login_hero_icon, null)
                } else {
                    setImageResource(R.drawable.ic_login_hero_icon)
                }
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing a dialog after the state is saved throws IllegalStateException. That exception
        // is swallowed here, so the dialog is then simply not shown.
        try {
            // The lookup uses the class simple name, so a call that passes another tag is not
            // deduplicated against an open copy.
            val fragment = manager.findFragmentByTag(AvatarChooserFragment::class.java.simpleName)
            if (fragment == null) {
                super.show(manager, tag)
            }
        } catch (ignored: IllegalStateException) {
        }
    }


}
