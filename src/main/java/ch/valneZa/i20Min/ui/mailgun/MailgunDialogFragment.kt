/*
 * A bottom sheet form for sending feedback by email, with name, email, message and an optional
 * image attachment. The field texts go to MailgunViewModel.send, and its LiveData drive the rest
 * of the flow: emailInfo fills the recipient label, onSentSuccess closes the sheet, onError
 * re-enables the send controls and hides the overlay, and attachmentInfo updates the attachment
 * label. Attachment picking uses UploadClickListener and MailgunAttachmentTouchListener, and
 * picker results return through onActivityResult into UploadItemsHelper. binding is set in
 * onCreateView and cleared in onDestroyView, so its non-null asserts hold only between those
 * calls.
 */
package ch.valneZa.i20Min.ui.mailgun

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import ch.valneZa.i20Min.base.R
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.leserreporter.utils.UploadItemsHelper
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.updateStatusBarLightStyle
import clicks.ClickSettings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import app.mailgun.DialogShowListener
import app.mailgun.MailgunAttachmentTouchListener
import app.mailgun.MailgunViewModel
import app.mailgun.UploadClickListener
import app.session.LoginViewModel
import app.ui.viewbinding.MailgunBinding

class MailgunDialogFragment : BottomSheetDialogFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var uploadItemsHelper: UploadItemsHelper

    /**
     * This is null outside the view lifecycle. It is internal, so the helper listeners that
     * receive this fragment can reach the views.
     */
    internal var binding: MailgunBinding? = null


    private val viewModel by activityViewModels<LoginViewModel> { viewModelFactory }
    /**
     * The provider is scoped to this fragment, unlike the activity-scoped LoginViewModel. As a
     * result, the mailgun state lives only as long as this dialog.
     */
    private val viewModelProvider by lazy { ViewModelProvider(this, viewModelFactory) }
    internal val mailgunController by lazy { viewModelProvider[MailgunViewModel::class.java] }

    /** The choices of the attachment dialog: an image from the gallery or a new photo. */
    @JvmField
    val lazyState: Lazy<Array<String>> = lazy {
        arrayOf(getString(R.string.ReaderReporterOptionGallery), getString(R.string.ReaderReporterOptionPhoto))
    }

    /**
     * Returns the form to its idle state with both send controls enabled. It is used on first
     * display and after an error.
     */
    internal fun hideProgressOverlay() {
        binding!!.also {
            it.mfSendTextView.isEnabled = true
            it.mfSendButton.isEnabled = true
            it.mfProgressOverlay.beGone()
        }
    }

    private fun submitFeedback() {
        // When ClickSettings.isClickable() is false, the method returns before any UI change or
        // send.
        if (!ClickSettings.isClickable()) return
        binding!!.also {
            // Both send controls stay disabled while the overlay shows, so another send cannot
            // start until onError restores them or the sheet is dismissed.
            it.mfSendTextView.isEnabled = false
            it.mfSendButton.isEnabled = false
            it.mfProgressOverlay.beVisible()
            mailgunController.send(
                it.mfNameEditText.text.toString(),
                it.mfEmailEditText.text.toString(),
                it.mfFeedbackEditText.text.toString()
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive once the fragment has no context are dropped.
        context ?: return
        uploadItemsHelper.handleActivityResult(requestCode, resultCode, data)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MailgunBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            it.setOnShowListener(DialogShowListener(view, this))
            it.updateStatusBarLightStyle()
        }

        binding!!.mfCancelTextView.setOnClickListener {
            dismiss()
        }

        binding!!.mfSendTextView.setOnClickListener {
            submitFeedback()
        }

        binding!!.mfSendButton.setOnClickListener {
            submitFeedback()
        }

        // The email field is prefilled from the user profile in the activity-scoped
        // LoginViewModel. A missing session, profile or email passes null, which leaves the field
        // empty.
        binding!!.mfEmailEditText.setText(viewModel.userSessionData.value?.userProfile?.email)


        binding!!.mfAttachmentText.setOnClickListener(UploadClickListener(this))
        binding!!.mfAttachmentText.setOnTouchListener(MailgunAttachmentTouchListener(this))

        mailgunController.onViewCreated()

        mailgunController.emailInfo.observe(viewLifecycleOwner, { info ->
            binding?.mfEmailTo?.text = info
        })
        mailgunController.onSentSuccess.observe(viewLifecycleOwner, {
            dismiss()
        })
        mailgunController.onError.observe(viewLifecycleOwner, {
            hideProgressOverlay()
        })

        // Any emitted item switches the icon to the attached variant. The label text is set
        // separately by attachmentInfo.
        uploadItemsHelper.getAddUploadingItem().observe(viewLifecycleOwner, {
            binding?.mfAttachmentText?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upload_image_attached_24dp, 0, 0, 0)
        })

        // A non-empty file name replaces the label text. A null or empty name resets both the icon
        // and the label to the no-attachment state.
        mailgunController.attachmentInfo.observe(viewLifecycleOwner, { fileName ->
            if (!fileName.isNullOrEmpty()) binding?.mfAttachmentText?.text = fileName
            else {
                binding?.mfAttachmentText?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upload_image_24dp, 0, 0, 0)
                binding?.mfAttachmentText?.text = resources.getString(R.string.add_attachment)
            }
        })

        // Called last so the form starts enabled with the overlay hidden, including when the view
        // is recreated.
        hideProgressOverlay()
    }
}
