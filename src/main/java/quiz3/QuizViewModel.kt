/*
 * Loads a quiz from a deep-link URI in one coroutine. It checks the network, subscribes to quiz
 * pushes, sets the played flag on the email helper, reads and decrypts the edition, resolves the
 * video URL, and loads the sponsor files and quiz info before building the timeline queue. Each
 * failed check posts one callback and stops, and an already played quiz goes to onInfo instead.
 */
package quiz3

import android.net.Uri
import base.BaseCoroutineHolder
import callbacks.NetworkErrorCallback
import ch.valneZa.i20Min.quiz.domain.models.QuizInfo
import ch.valneZa.i20Min.quiz.domain.models.TimelineItemModel
import ch.valneza.unity.comments.data.repository.ContextLambda
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unitysdk.data.AppDispatchers
import app.lifecycle.observers.QuizConfigDecryptor
import handlers.InvalidEditionCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listeners.MissingResourceCallback
import repository.FireUserRepository
import app.quiz2.SponsorFile
import app.util.thunks.SwitchableInvoker
import java.util.Queue

class QuizViewModel(
    private val networkUtils: NetworkUtils,
    private val s3UseCase: QuizResourceLoader,
    private val videoUrlUseCase: QuizVideoUrlProvider,
    private val fireUserRepository: FireUserRepository,
    private val quizPlayedUseCase : QuizPlayedChecker,
    private val quizDataUseCase: QuizTimelineLoader,
    private val decrypt: QuizConfigDecryptor,
    private val infoUseCase: QuizInfoLoader,
    private val pushUseCase: QuizPushSubscriber,
    private val supportEmail: QuizEmailHelper,
    private val playedCountUseCase: PlayedCountUseCase,
    appDispatchers: AppDispatchers
) : BaseCoroutineHolder(appDispatchers) {
    /**
     * Holds only the latest job, so a second getData call overwrites it and cancelJob can then no
     * longer cancel the earlier one.
     */
    private var job: Job? = null
    fun cancelJob() {
        job?.cancel()
    }

    // Values containing '+' are used as they are, all others are URL-decoded.
    private fun getLocationUid(uri: Uri?): String {
        // Takes the first edition value, or an empty string when the URI or the parameter is
        // missing; isNotValid then rejects that empty result.
        val edition = uri?.getQueryParameters("edition")?.firstOrNull() ?: ""
        return if (edition.contains("+")) edition else Uri.decode(edition)
    }

    private suspend fun getLocationDecryptedUid(uri: Uri?): String? = decrypt.decodeUrl(getLocationUid(uri))

    private fun isNotValid(uri: Uri?): Boolean = getLocationUid(uri).isEmpty()

    /**
     * Both files must be present, because getData reads the info file for the quiz id and the
     * overlays file for the timeline.
     */
    private fun isStoredDataNotValid(map: HashMap<SponsorFile, Uri>): Boolean =
        map[SponsorFile.OVERLAYS] == null || map[SponsorFile.INFO] == null

    fun getData(
        url: Uri?,
        resultCallback: (String, Queue<TimelineItemModel>, String, Map<SponsorFile, Uri>, QuizInfo, Int) -> Unit,
        onFailure: ((Int) -> Unit)? = null,
        onInfo: ((QuizInfo) -> Unit)? = null
    ) {
        job = scope.launch {
            if (!networkUtils.isNetworkAvailable()) {
                postCallback(NetworkErrorCallback(onFailure, 1))
                return@launch
            }
            pushUseCase.subscribeToQuiz()
            supportEmail.setPlayed(true)
            supportEmail.updateEmailIfPlayed()
            if (isNotValid(url)) {
                postCallback(InvalidEditionCallback(onFailure, 1))
                return@launch
            }
            val edition = getLocationUid(url)
            val decrypted = getLocationDecryptedUid(url)
            val videoUrl = videoUrlUseCase.getVideoUrl(edition)
            // A null or empty video URL or decrypted id fails here with code 1, the same code used
            // by the network and edition failures, so onFailure cannot tell these apart by code
            // alone.
            if (videoUrl.isNullOrEmpty() || edition.isEmpty() || decrypted.isNullOrEmpty()) {
                postCallback(MissingResourceCallback(onFailure, 1))
                return@launch
            }
            val files: HashMap<SponsorFile, Uri> = s3UseCase.loadResources(decrypted)
            if (isStoredDataNotValid(files)) {
                postCallback(ContextLambda(onFailure, 3))
                return@launch
            }
            val uri = files[SponsorFile.INFO]
            val quizInfo = infoUseCase.getQuizInfo(uri)
            val id = quizInfo?.id
            // This check covers a null quiz info as well as a missing or empty id.
            if (id.isNullOrEmpty()) {
                postCallback(SwitchableInvoker(onFailure, 2))
                return@launch
            }
            // An already played quiz skips the timeline load and passes only its info to onInfo.
            if (quizPlayedUseCase.isQuizPlayed(id)) {
                postCallback(QuizInfoCallback(onInfo, quizInfo))
                return@launch
            }
            val queue = quizDataUseCase.getQuiz(files[SponsorFile.OVERLAYS])
            if (queue.isEmpty()) {
                postCallback(NoQuizFoundCallback(onFailure))
                return@launch
            }
            // The user record is created only after a non-empty timeline is found, just before the
            // played count is read and all results are posted together.
            fireUserRepository.createUser(id)
            val count = playedCountUseCase.getCount()
            postCallback(
                QuizArgsCallback(
                    resultCallback,
                    videoUrl,
                    queue,
                    id,
                    files,
                    quizInfo,
                    count
                )
            )
        }
    }

    companion object
}
