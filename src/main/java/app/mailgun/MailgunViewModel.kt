/*
 * Holds state for the support-mail form: it publishes the target address from remote config, keeps
 * one optional attachment, validates input and sends the mail on an IO coroutine. Results go back
 * through LiveData; onSentSuccess and onError are one-shot, while emailInfo and attachmentInfo
 * keep their last value. A failing send is caught by MailgunExceptionHandler, which posts the
 * exception message to onError.
 */
package app.mailgun

import android.app.Application
import android.util.Patterns

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import ch.valneZa.i20Min.domain.mailgun.MailgunUseCase

import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.leserreporter.domain.upload.model.UploadModel
import ch.valneza.unity.ui.base.domain.email.UnitySupportEmailBuilder
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import ch.valneza.unitysdk.data.AppDispatchers

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

class MailgunViewModel(
    app: Application,
    appDispatchers: AppDispatchers,
    private val supportEmailBuilder: UnitySupportEmailBuilder,
    private val useCase: MailgunUseCase,
    private val config: FirebaseConfigValuesProvider
) : AndroidViewModel(app) {

    private val invalidEmailMessage: String = app.getString(R.string.SupportMailAlert)
    private var attachment: UploadModel? = null
    /**
     * SupervisorJob stops one failed send from cancelling the scope, so later sends can still
     * launch.
     */
    private val coroutineScope = CoroutineScope(appDispatchers.io + SupervisorJob())

    val emailInfo = MutableLiveData<String?>()
    val onSentSuccess = OneShotMutableLiveData<Boolean?>()
    val onError = OneShotMutableLiveData<String?>()
    val attachmentInfo = MutableLiveData<String?>()

    /**
     * An item with no file name from the use case is ignored, leaving any previous attachment in
     * place.
     */
    fun addUploadingItem(item: UploadModel) {
        val name = useCase.getFileName(item) ?: return
        attachmentInfo.postValue(name)
        attachment = item
    }

    /**
     * Resets the attachment whenever the view is created, so an earlier selection is not carried
     * into a new form.
     */
    fun onViewCreated() {
        emailInfo.postValue(config.getMailgunConfig()?.emailForContentMails)
        removeAttachment()
    }

    fun removeAttachment() {
        attachment = null
        attachmentInfo.postValue(null)
    }

    fun send(
        name: String,
        emailAddress: String,
        feedback: String
    ) {
        val trimmedEmail = emailAddress.trim()
        if (!(trimmedEmail.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(trimmedEmail)
                .matches() && feedback.isNotEmpty())
        ) {
            onError.postValue(invalidEmailMessage)
            return
        }
        coroutineScope.launch(MailgunExceptionHandler(this)) {
            val builder = supportEmailBuilder.buildBodySupportEmail().toString()
            useCase.sendEmail(
                name,
                trimmedEmail,
                feedback,
                builder,
                attachment
            )
            Timber.d("Mailgun email was sent")
            // These lines run only after sendEmail returns; if it throws, the handler runs instead
            // and the attachment stays selected.
            removeAttachment()
            onSentSuccess.postValue(true)
        }
    }

    internal class MailgunExceptionHandler(private val viewModel: MailgunViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.d("Mailgun email not sent: $exception")
            viewModel.onError.postValue(exception.message)
        }
    }
}
