package app.quiz.ui

import android.content.Context
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.player2.PlaybackPositionHolder
import app.quiz2.SponsorFile
import ch.valneZa.i20Min.quiz.domain.models.AnswerResult
import ch.valneZa.i20Min.quiz.R
import ch.valneZa.i20Min.quiz.domain.models.QuizInfo
import ch.valneZa.i20Min.quiz.domain.models.SoundAction
import ch.valneZa.i20Min.quiz.domain.models.SponsorInfo
import ch.valneZa.i20Min.quiz.domain.models.TimelineItemModel
import ch.valneZa.i20Min.quiz.domain.models.UserResult
import ch.valneZa.i20Min.quiz.ui.activity.QuizPhaseObject
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unitysdk.data.AppDispatchers
import local.LocalQuizRepository
import quiz2.CountdownViewModel
import quiz2.JokerViewModel
import quiz2.ProgressTimer
import quiz2.SponsorViewModel
import quiz3.AnswerSubmitter
import java.util.Queue
import java.util.Timer
import java.util.concurrent.Executor

/**
 * The quiz screen's view model. It loads the quiz through [dataUseCase], then follows the video's
 * position (read from [timeline] on a timer): a countdown to the quiz start, then each question
 * of the timeline with its answer time, the player's answer and the joker, and at the end the
 * result for the end screen.
 */
class QuizViewModel(
    @JvmField val timeline: PlaybackPositionHolder,
    private val progressViewHandler: ProgressTimer,
    @JvmField val countDownViewHandler: CountdownViewModel,
    private val jokerUiHandler: JokerViewModel,
    private val quizLocalRepository: LocalQuizRepository,
    private val sponsorPublisher: SponsorViewModel,
    private val answerUseCase: AnswerSubmitter,
    private val dataUseCase: quiz3.QuizViewModel,
    private val unityTrackingManager: UnityTrackingManager,
    private val appDispatchers: AppDispatchers,
    private val context: Context
) : ViewModel() {

    enum class QuizState { LOADING, STARTED, FINISHED }

    enum class AnimationState { STARTED, STOPPED }

    enum class EffectAction { OutOfSync }

    class Answer(val content: String?)

    class Question(val content: String?, private val answers: List<Answer>) {
        fun getAnswers(): List<Answer> = answers
    }

    /** The question as shown; the quiz has one text for all players. */
    class QuizQuestion(val under30Question: Question?)

    class UserAnswerResult(val index: Int, val isRight: Boolean)

    class Joker(val take: Int)

    class QuizCount(val current: Int, val total: Int)

    /** A quiz's total: right answers out of its questions. */
    class TotalResult(val rightAnswers: Int, val questionCount: Int)

    /** What the activity shows around the questions: the session's errors and its sponsor. */
    inner class QuizSession {
        /** A string resource of the error that stopped the quiz. */
        val error = MutableLiveData<Int>()

        /** How many list widths the option rows slide in from. */
        val xFactor = OPTION_SLIDE_WIDTHS
        val sponsor: LiveData<SponsorInfo> get() = sponsorPublisher.smallImage
    }

    /**
     * OutOfSync is posted when the video jumped back behind the running question; the screen
     * answers with [click], which restarts the question's answer time at the video's position.
     */
    class ViewEffects(private val onClick: () -> Unit) : MutableLiveData<EffectAction>() {
        fun click() {
            onClick()
        }
    }

    /** The answer time's run: started and stopped with a question, ticking in percent. */
    class AnimationHandler {
        val liveDataAnimationState = MutableLiveData<AnimationState>()
        val liveDataAnimationTick = MutableLiveData<Int>()
    }

    /** The joker, fed from [JokerViewModel]: how many are left and its label. */
    class JokerHandler {
        val liveDataJoker = MutableLiveData<Joker>()
        val liveDataJokerTextCount = MutableLiveData<Int>()
        val liveDataJokerTextDrawable = MutableLiveData<Int>()
    }

    class QuizCountHandler {
        val liveDataQuizCount = MutableLiveData<QuizCount>()
    }

    /** A question of the timeline while it is collected and played. */
    private class RunningQuestion(val index: Int, val text: String?) {
        val answers = mutableListOf<String?>()
        var correctIndex = -1
        var startPosition = -1L
        var answeredIndex = -1
        var answerTime = 0L
    }

    val viewEffects = ViewEffects { question?.startPosition = timeline.getTimePosition() }
    val animationHandler = AnimationHandler()
    val jokerHandler = JokerHandler()
    val quizCountHandler = QuizCountHandler()

    private val _liveDataQuizState = MutableLiveData<QuizState>()
    val liveDataQuizState: LiveData<QuizState> = _liveDataQuizState
    private val _liveDataQuizQuestion = MutableLiveData<QuizQuestion?>()
    val liveDataQuizQuestion: LiveData<QuizQuestion?> = _liveDataQuizQuestion
    private val _liveDataUserAnswer = MutableLiveData<UserAnswerResult>()
    val liveDataUserAnswer: LiveData<UserAnswerResult> = _liveDataUserAnswer

    val soundAction = MutableLiveData<SoundAction>()
    val videoUrl = MutableLiveData<String>()
    val dataError = MutableLiveData<Int>()
    /** The quiz was played on this device; its answers are not kept, so the result holds no counts. */
    val alreadyPlayed = MutableLiveData<UserResult>()
    val navigateToEnd = MutableLiveData<UserResult>()

    // The quiz activity's side: the video and its phases around the questions.
    val quizSession = QuizSession()
    val quizPhase = MutableLiveData<QuizPhaseObject>()
    val totalResults = MutableLiveData<List<TotalResult>>()
    /** True ends the quiz (the user won't play it over mobile data); nothing here asks for it. */
    val useMobileData = MutableLiveData<Boolean>()
    /** The screen's background colour; without one the layout's gradient stays. */
    val backgroundColor = MutableLiveData<Int>()
    /** The player's track selector, for the video's loading bar of layouts that have one. */
    val trackSelector = MutableLiveData<DefaultTrackSelector>()
    val openUrl = MutableLiveData<String?>()
    var animatedRandomText: String? = null
    var videoEnded = false
    private var finished = false

    @JvmField
    var quizInfo: QuizInfo? = null
    private var quizId: String? = null
    private var items: Queue<TimelineItemModel>? = null
    private var totalQuestions = 0
    private var questionIndex = 0
    private var rightAnswers = 0
    private var question: RunningQuestion? = null
    private var nextQuestionAt = 0L
    private var resetPending = false
    private var hostInfoShown = false
    private var timer: Timer? = null

    /** The phone's call state; during a call (2, off-hook) the quiz does not play. */
    @JvmField
    @Volatile
    var callState = 0
    @JvmField
    @Volatile
    var isPlaying = false

    /** The delegate the call-state listener writes through. */
    @JvmField
    val onCallState = QuizDelegateFactory(this)
    var phoneStateRequested = false
    private var callStateListener: QuizCallStateListener? = null

    private val jokerObserver = Observer<Int> { left ->
        jokerHandler.liveDataJoker.value = Joker(left)
        jokerHandler.liveDataJokerTextCount.value = left
    }

    init {
        jokerUiHandler.jokerCount.observeForever(jokerObserver)
    }

    fun onCreate(uri: Uri?) {
        _liveDataQuizState.value = QuizState.LOADING
        dataUseCase.getData(uri, ::onQuizLoaded, { dataError.value = it }, {
            alreadyPlayed.value = UserResult(0, 0, it.sponsor?.title, "")
        })
    }

    private fun onQuizLoaded(
        videoUrl: String,
        queue: Queue<TimelineItemModel>,
        quizId: String,
        files: Map<SponsorFile, Uri>,
        info: QuizInfo,
        playedCount: Int
    ) {
        this.quizId = quizId
        quizInfo = info
        items = queue
        hostInfoShown = true
        sponsorPublisher.publish(files)
        this.videoUrl.value = videoUrl
        quizPhase.value = QuizPhaseObject.QuestionScreen(videoUrl, 0L)
        unityTrackingManager.trackOther(SCREEN_NAME)
        _liveDataQuizState.value = QuizState.STARTED
        isPlaying = true
        startTimer()
    }

    private fun startTimer() {
        timer?.cancel()
        timer = Timer().apply { schedule(QuizTimerTask(this@QuizViewModel), 0L, TICK_MS) }
    }

    /** Before the quiz start (the info's video time) the countdown runs on the video position. */
    fun displayHostInfo(position: Long) {
        if (hostInfoShown && position < quizStartMs()) {
            countDownViewHandler.onTimerTick(position)
        }
    }

    fun hideHostInfo(position: Long) {
        if (position >= quizStartMs()) {
            hostInfoShown = false
            countDownViewHandler.countDownVisibility.postValue(false)
        }
    }

    private fun quizStartMs(): Long =
        ((quizInfo?.videoTime?.toDoubleOrNull() ?: 0.0) * 1000).toLong()

    /** One timer tick: steps the timeline at the video's [position] once the quiz has started. */
    fun handleTimePosition(position: Long) {
        if (!isPlaying || callState == 2 || position < quizStartMs()) return
        val running = question
        if (running == null) {
            // The last answer stays shown for REVEAL_MS; the screen is then cleared, and the next
            // question follows on the next tick.
            if (position < nextQuestionAt) return
            if (resetPending) {
                resetPending = false
                _liveDataQuizState.postValue(QuizState.LOADING)
                return
            }
            nextQuestion(position)
            return
        }
        if (position < running.startPosition) {
            viewEffects.postValue(EffectAction.OutOfSync)
            return
        }
        progressViewHandler.onTimerTick(position)
        val elapsed = position - running.startPosition
        animationHandler.liveDataAnimationTick.postValue(((elapsed * 100) / ANSWER_TIME_MS).toInt().coerceAtMost(100))
        if (elapsed >= ANSWER_TIME_MS) {
            finishQuestion(running, position)
        }
    }

    /** Reads the timeline up to the next question's last answer button and shows the question. */
    private fun nextQuestion(position: Long) {
        val queue = items ?: return
        var collecting: RunningQuestion? = null
        while (true) {
            when (val item = queue.poll()) {
                null -> {
                    finishQuiz()
                    return
                }
                is TimelineItemModel.QuestionCount -> totalQuestions = item.count
                is TimelineItemModel.ShowQuestion -> collecting = RunningQuestion(questionIndex++, item.text)
                is TimelineItemModel.ShowButton -> {
                    val current = collecting ?: continue
                    current.answers.add(item.text)
                    if (item.correct) current.correctIndex = item.position
                    if (item.lastItem) {
                        startQuestion(current, position)
                        return
                    }
                }
                // The answer and hide steps belong to the question that ran before.
                TimelineItemModel.ShowAnswer, TimelineItemModel.HideQuiz -> Unit
            }
        }
    }

    private fun startQuestion(running: RunningQuestion, position: Long) {
        running.startPosition = position
        question = running
        _liveDataQuizQuestion.postValue(QuizQuestion(Question(running.text, running.answers.map { Answer(it) })))
        quizCountHandler.liveDataQuizCount.postValue(QuizCount(running.index + 1, totalQuestions))
        jokerUiHandler.checkJoker(running.index + 1)
        _liveDataQuizState.postValue(QuizState.STARTED)
        progressViewHandler.setInitialState((ANSWER_TIME_MS / 1000).toInt())
        progressViewHandler.enable()
        animationHandler.liveDataAnimationState.postValue(AnimationState.STARTED)
    }

    /** The answer time is over: the player's answer is shown, sent and counted. */
    private fun finishQuestion(running: RunningQuestion, position: Long) {
        question = null
        nextQuestionAt = position + REVEAL_MS
        resetPending = true
        progressViewHandler.disable()
        animationHandler.liveDataAnimationState.postValue(AnimationState.STOPPED)
        val right = running.answeredIndex >= 0 && running.answeredIndex == running.correctIndex
        if (running.answeredIndex >= 0) {
            _liveDataUserAnswer.postValue(UserAnswerResult(running.answeredIndex, right))
            soundAction.postValue(if (right) SoundAction.CORRECT else SoundAction.WRONG)
            quizId?.let {
                answerUseCase.postAnAnswer(AnswerResult(it, right, running.index.toString(), running.answerTime))
            }
        }
        if (right) rightAnswers++
    }

    private fun finishQuiz() {
        if (finished) return
        finished = true
        timer?.cancel()
        timer = null
        isPlaying = false
        quizId?.let { quizLocalRepository.setPlayed(it) }
        _liveDataQuizState.postValue(QuizState.FINISHED)
        totalResults.postValue(listOf(TotalResult(rightAnswers, totalQuestions)))
        quizPhase.postValue(QuizPhaseObject.Result(emptyList(), emptyMap()))
        navigateToEnd.postValue(UserResult(rightAnswers, totalQuestions, quizInfo?.sponsor?.title, ""))
    }

    /** The player's pick; only the first one of a question counts. */
    fun answerTriggered(index: Int) {
        val running = question ?: return
        if (index < 0 || running.answeredIndex >= 0) return
        running.answeredIndex = index
        running.answerTime = timeline.getTimePosition() - running.startPosition
    }

    /** A tap on an option row of the activity's list; null (a tap beside the rows) picks none. */
    fun onOptionSelected(index: Int?) {
        if (index != null) answerTriggered(index)
    }

    /** Closing a started quiz ends it: the end screen shows the result so far. */
    fun onCloseClicked() {
        if (quizInfo != null) finishQuiz()
    }

    /** The video can't play: the activity shows the error and offers to try again. */
    fun onPlayerError(error: PlaybackException) {
        quizSession.error.value = R.string.error_data
    }

    /**
     * The quiz's clock is the video's position, which stands still while the video loads, so
     * loading needs no step of its own here.
     */
    fun onLoadingChanged(isLoading: Boolean) = Unit

    fun onVideoEnd() {
        videoEnded = true
    }

    /** A new launch of the running quiz screen goes on with the quiz that runs. */
    fun onNewIntent() = Unit

    /** The joker counts the running question as right. */
    fun jokerTriggered() {
        val running = question ?: return
        if (running.answeredIndex >= 0 || jokerUiHandler.jokerFeatureEnabled.value != true) return
        if ((jokerUiHandler.jokerCount.value ?: 0) <= 0) return
        jokerUiHandler.onJokerClicked(running.index + 1)
        running.answeredIndex = running.correctIndex
        running.answerTime = timeline.getTimePosition() - running.startPosition
    }

    /**
     * With READ_PHONE_STATE granted (Android 12+ hands an executor), the quiz follows the call
     * state: an off-hook call stops it until the screen resumes.
     */
    fun initPhoneStateHandler(isGranted: Boolean, executor: Executor?) {
        if (!isGranted || executor == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
        if (callStateListener != null) return
        val telephony = context.getSystemService(TelephonyManager::class.java) ?: return
        val listener = CallStateListenerFactory(this).invoke()
        callStateListener = listener
        runCatching { telephony.registerTelephonyCallback(executor, listener) }
    }

    fun onPause() {
        isPlaying = false
    }

    fun onResume() {
        if (quizInfo != null && _liveDataQuizState.value != QuizState.FINISHED) isPlaying = true
    }

    fun onDestroy() {
        callStateListener?.let { listener ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                context.getSystemService(TelephonyManager::class.java)?.unregisterTelephonyCallback(listener)
            }
        }
        callStateListener = null
        timer?.cancel()
        timer = null
        dataUseCase.cancelJob()
    }

    override fun onCleared() {
        jokerUiHandler.jokerCount.removeObserver(jokerObserver)
        onDestroy()
        super.onCleared()
    }

    companion object {
        private const val SCREEN_NAME = "Quiz"
        private const val TICK_MS = 100L
        private const val ANSWER_TIME_MS = 10_000L
        private const val REVEAL_MS = 3_000L
        private const val OPTION_SLIDE_WIDTHS = 1f
    }
}
