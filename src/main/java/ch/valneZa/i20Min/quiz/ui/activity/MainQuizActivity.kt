/*
 * Runs the quiz screen. It shows the layout full screen, opens the quiz destination in the
 * navigation host, and from then on reacts to LiveData from QuizViewModel by switching views,
 * adapters, video playback and navigation. The quizPhase observer moves the option list through
 * the question, counter, option animation and result states. MediaPlayerHolder reports player
 * errors, loading and playback end back to the view model through method references. Lifecycle
 * calls go to both the view model and the player holder, and on Android 12 and later the
 * phone-state permission is checked or requested before the phone-state handler starts.
 */
package ch.valneZa.i20Min.quiz.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.PlaybackException
import androidx.navigation.fragment.findNavController
import app.quiz.BaseQuizActivity
import ch.valneZa.i20Min.quiz.R
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import databinding.AqmLayoutBinding
import javax.inject.Inject
import permissions.PermissionUtils
import quiz.AlreadyPlayedArgs
import quiz.EndArgs
import app.quiz.sound.MediaPlayerHolder
import app.quiz.ui.QuizViewModel

class MainQuizActivity : BaseQuizActivity() {
    /**
     * Set in onCreate and cleared in onDestroy. Every observer dereferences it with !!, so it
     * relies on LiveData no longer delivering to this lifecycle once it is destroyed.
     */
    private var binding: AqmLayoutBinding? = null

    @Inject
    lateinit var mediaPlayerHolder: MediaPlayerHolder

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access with the injected factory, so it must not be read before
     * injection has filled viewModelFactory.
     */
    val viewModel: QuizViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Navigation host looked up in onCreate. Every navigation call reaches it through safe calls,
     * so a null host turns navigation into a no-op.
     */
    private var hostFragment: Fragment? = null

    /**
     * Decides whether the end screen opens the results destination. It is replaced in onNewIntent
     * and set to null when the Idle phase arrives.
     */
    private var currentIntent: Intent? = null

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started. The grant result goes straight to the view model
     * together with the main executor.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            viewModel.initPhoneStateHandler(isGranted, mainExecutor)
        }

    /**
     * Used at start-up and as the retry action of the error fragment.
     */
    private fun navigateToQuiz() {
        binding!!.aqmCloseButtonImageView.beVisible()
        hostFragment?.findNavController()?.apply {
            navigate(R.id.quiz_fragment_dest)
        }
    }

    /**
     * Back never pops the stack here. It leaves through startMainApp, which also releases the
     * player.
     */
    override fun onBackPressed() {
        startMainApp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentIntent = intent

        // The flags are OR-ed in so the existing window flags are kept, adding full screen and
        // screen-always-on for the quiz.
        window.attributes.apply {
            flags = flags or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        }

        binding = AqmLayoutBinding.inflate(layoutInflater)
        hostFragment = supportFragmentManager.findFragmentById(R.id.aqmContainerView)
        setContentView(binding!!.root)
        navigateToQuiz()

        mediaPlayerHolder.resetTimeline()

        viewModel.onCreate(intent.data)
        // Only an explicit true ends the activity, after both the view's player and the holder's
        // player are released. False or null leaves the quiz running.
        viewModel.useMobileData.observe(this, Observer { useMobileData ->
            if (useMobileData == true) {
                binding!!.aqmPlayerView.player?.apply {
                    release()
                }
                mediaPlayerHolder.releasePlayer()
                finish()
            }
        })
        viewModel.backgroundColor.observe(this, Observer {
            binding!!.aqmMainLayout.setBackgroundColor(it)
        })
        viewModel.dataError.observe(this, Observer {
            binding!!.apply {
                aqmMainLayout.snackbar(
                    getString(R.string.error_data),
                    aqmTopBackHomeControls
                ) { cta ->
                    run {
                        // The action view may be null; only when it is present does tapping it
                        // leave to the main app.
                        cta?.setOnClickListener {
                            startMainApp()
                        }
                    }
                }
            }
        })
        viewModel.navigateToEnd.observe(this, Observer {
            binding!!.aqmLoadingFrameLayout.root.hideVisibleAnimate()
            // An intent whose isResultsOpen is true leads to the results screen. After an Idle
            // phase has cleared currentIntent, the same event leads to the plain end screen.
            val destination = if (currentIntent?.isResultsOpen == true) {
                R.id.quiz_end_results_dest // opened from a notification
            } else {
                R.id.quiz_end_dest
            }
            hostFragment?.findNavController()?.apply {
                navigate(destination, EndArgs(it).toBundle())
            }
        })
        viewModel.alreadyPlayed.observe(this, Observer {
            binding!!.aqmLoadingFrameLayout.root.hideVisibleAnimate()
            // An already played quiz always goes to the results destination, whatever the intent
            // was.
            hostFragment?.findNavController()?.navigate(R.id.quiz_end_results_dest, AlreadyPlayedArgs(it).toBundle())
        })
        viewModel.totalResults.observe(this, Observer {
            binding!!.aqmTotalResultsActor.apply {
                // Only the first entry's questionCount is checked. Three results whose first has
                // questionCount 1 become an empty list, and a null value stays null for setItems.
                // The view is made visible even when the list ends up empty.
                val list = it?.let { results ->
                    // a single-question quiz shows no total results
                    if (results.isNotEmpty() && results[0].questionCount == 1) {
                        listOf()
                    } else {
                        results
                    }
                }
                beVisible()
                setItems(list)
            }
        })
        viewModel.quizSession.error.observe(this, Observer {
            // On a session error the option list is emptied, then the error fragment is shown with
            // a retry that navigates to the quiz again.
            cancel()
            binding!!.aqmJazzyListViewHolder.aqmJazzyListView.adapter =
                OptionsAdapter(listOf(), JazzyListView.TRANSITION_EFFECT_SLIDE_UP, viewModel.quizSession.xFactor)
            showErrorFragment(it) {
                navigateToQuiz()
            }
        })
        viewModel.trackSelector.observe(this, Observer {
            // aqmProgressFragment is nullable in the binding, so layouts without it skip the
            // selector.
            binding!!.aqmProgressFragment?.setTrackSelector(it)
        })
        viewModel.quizSession.sponsor.observe(this, Observer {
            if (it != null) {
                binding!!.aqmPoweredByLayout.setSponsorData(it, supportFragmentManager)
            }
        })
        viewModel.openUrl.observe(this, Observer { url ->
            binding!!.aqmLoadingFrameLayout.root.hideVisibleAnimate()
            // The loader is hidden even when url is null; only a non-null url is opened.
            url?.let { openTargetUrl(it) }
        })
        viewModel.quizPhase.observe(this, Observer {
            // The player controls are hidden on every phase change before any phase-specific work.
            binding!!.aqmPlayerView.hideController()
            when (it) {
                is QuizPhaseObject.None -> {
                    binding?.aqmPlayerView?.player?.pause()
                }
                is QuizPhaseObject.Idle -> {
                    // Clearing the intent here means a later navigateToEnd goes to quiz_end_dest,
                    // even if the activity was opened for results.
                    currentIntent = null
                    binding!!.aqmJazzyListViewHolder.aqmCounterContainer.beGone()
                    binding!!.aqmJazzyListViewHolder.aqmJazzyListView.beVisible()

                    // The running animation is cancelled and the list emptied only when the phase
                    // asks for it; otherwise the current options stay.
                    if (it.clearCurrentAnimation) {
                        cancel()
                        binding!!.aqmJazzyListViewHolder.aqmJazzyListView.adapter =
                            OptionsAdapter(listOf(), JazzyListView.TRANSITION_EFFECT_SLIDE_UP, viewModel.quizSession.xFactor)
                    }
                }
                is QuizPhaseObject.QuestionScreen -> {
                    // The question video is prepared at the stored watch progress. The list starts
                    // empty until the option animation phase fills it.
                    mediaPlayerHolder.prepare2(it.video, it.watchProgress)

                    binding!!.aqmJazzyListViewHolder.aqmJazzyListView.adapter =
                        OptionsAdapter(listOf(), JazzyListView.TRANSITION_EFFECT_SLIDE_UP, viewModel.quizSession.xFactor)
                    snap()
                }
                is QuizPhaseObject.QuestionCounter -> {
                    // The counter takes the list's place and shows the number carried by the
                    // phase.
                    binding!!.aqmJazzyListViewHolder.aqmJazzyListView.beInvisible()
                    binding!!.aqmJazzyListViewHolder.aqmCounterContainer.beVisible()
                    binding!!.aqmJazzyListViewHolder.setNumber(it.number)
                }
                is QuizPhaseObject.OptionAnimation -> {
                    binding!!.apply {
                        aqmJazzyListViewHolder.aqmJazzyListView.beVisible()
                        aqmCategogyTextView.beVisible()
                        aqmQuestionTextView.beVisible()
                        // The options get the phase's transition effect and an empty percentage
                        // map. Percentages are supplied only in the Result phase.
                        aqmJazzyListViewHolder.aqmJazzyListView.adapter =
                            OptionsAdapter(
                                it.options,
                                it.effect,
                                viewModel.quizSession.xFactor,
                                emptyMap()
                            )
                        // When typing text is present, the category view runs the random-number
                        // animation over 1 to 999999. Its callback sets
                        // viewModel.animatedRandomText. Only if the video has already ended at
                        // that moment does it arm a tap on the list that cancels and reports no
                        // selected option. Without typing text the category is set directly.
                        if (it.typingAnimationText != null) {
                            aqmCategogyTextView.animateRandomNumberSpring(
                                randomNumberStarts = it.typingAnimationText,
                                randomNumberInterval = RandomNumberInterval(1, 999999)
                            ) {
                                viewModel.animatedRandomText = it
                                if (viewModel.videoEnded) {
                                    // a tap on the option list continues without a selected option
                                    binding!!.apply {
                                        aqmJazzyListViewHolder.aqmJazzyListView.setCallback(object : JazzyListViewCallback {
                                            override fun onClick() {
                                                cancel()
                                                viewModel.onOptionSelected(null)
                                            }
                                            override fun onTouchInfo(y: Float, action: Int) {
                                                //no op
                                            }
                                        })
                                    }
                                }
                            }
                        } else {
                            aqmCategogyTextView.text = it.category
                        }
                        aqmQuestionTextView.text = it.question
                    }
                }
                is QuizPhaseObject.Result -> {
                    // The list callback is cleared first, so the tap handler armed during option
                    // animation no longer applies. The player is then released and the question
                    // views hidden before the results are shown with their percentages and the
                    // tide effect.
                    binding!!.aqmJazzyListViewHolder.aqmJazzyListView.setCallback(null)
                    mediaPlayerHolder.releasePlayer()
                    cancel()
                    binding!!.apply {
                        aqmCloseButtonImageView.beGone()
                        aqmPlayerView.beGone()
                        aqmQuestionTextView.beGone()
                        aqmCategogyTextView.beGone()
                        aqmJazzyListViewHolder.aqmJazzyListView.adapter =
                            OptionsAdapter(
                                it.results,
                                JazzyListView.TRANSITION_EFFECT_TIDE,
                                viewModel.quizSession.xFactor,
                                it.resultPercentages
                            )
                    }
                }
                else -> {
                }
            }
        })
        binding!!.apply {
            aqmCloseButtonImageView.setOnClickListener {
                viewModel.onCloseClicked()
            }
            // Each player event is forwarded unchanged to the view model by the private methods
            // below.
            mediaPlayerHolder.onPlayerError = this@MainQuizActivity::onPlayerErrorListener
            mediaPlayerHolder.onLoadingChange = this@MainQuizActivity::onLoadingChanged
            mediaPlayerHolder.onPlaybackFinished = this@MainQuizActivity::onVideoEnd

            // The shutter view may be absent, hence the safe call; when present, its background
            // becomes the quiz gradient.
            aqmPlayerView.findViewById<View>(androidx.media3.ui.R.id.exo_shutter).apply {
                this?.setBackgroundResource(R.drawable.quiz_main_gradient_background)
            }

            // From Android 12 on, phoneStateRequested is set when READ_PHONE_STATE is not granted.
            // A granted permission starts the handler at once with the main executor; otherwise
            // the request is launched and permissionLauncher starts the handler with the result.
            // Earlier versions start it as granted with no executor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (!PermissionUtils.isPhoneStatePermissionGranted(
                        this@MainQuizActivity)) {
                    viewModel.phoneStateRequested = true
                }

                when (PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_PHONE_STATE) -> {
                        viewModel.initPhoneStateHandler(PermissionUtils.isPhoneStatePermissionGranted(this@MainQuizActivity),
                            mainExecutor
                        )
                    }
                    else -> {
                        permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
                    }
                }
            } else {
                viewModel.initPhoneStateHandler(true, null)
            }
        }
    }

    private fun onPlayerErrorListener(error: PlaybackException) {
        viewModel.onPlayerError(error)
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        viewModel.onLoadingChanged(isLoading)
    }

    private fun onVideoEnd() {
        viewModel.onVideoEnd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model and the player are released before the host and binding references are
        // dropped.
        viewModel.onDestroy()
        mediaPlayerHolder.releasePlayer()
        hostFragment = null
        binding = null
    }

    override fun onNewIntent(intent: Intent) {
        // currentIntent is updated before the view model hears of the new intent, so any
        // navigation decided afterwards sees that intent's isResultsOpen.
        currentIntent = intent
        super.onNewIntent(intent)
        viewModel.onNewIntent()
    }

    /**
     * Pause informs the view model before the player holder; resume runs in the reverse order.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onPause()
        mediaPlayerHolder.onPausedState()
    }

    override fun onResume() {
        super.onResume()
        mediaPlayerHolder.onResume()
        viewModel.onResume()
    }

    override fun startMainApp() {
        // The player is released before the base class leaves for the main app. Back presses and
        // the data-error action both come through here.
        mediaPlayerHolder.releasePlayer()
        super.startMainApp()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
