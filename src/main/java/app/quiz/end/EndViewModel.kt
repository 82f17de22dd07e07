package app.quiz.end

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.ResultBaseViewModel
import ch.valneZa.i20Min.quiz.R
import ch.valneZa.i20Min.quiz.domain.models.ShareInformation
import ch.valneZa.i20Min.quiz.domain.models.SponsorInfo
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quiz2.SponsorViewModel
import quiz3.QuizPushUseCase
import kotlin.random.Random

/**
 * The end screen's view model: the fire effect that runs while the screen is resumed, the
 * sponsor's big image (published by the quiz screen into the shared [SponsorViewModel]), sharing
 * and the push subscription of [ResultBaseViewModel].
 */
class EndViewModel(
    private val sponsorPublisher: SponsorViewModel,
    private val unityTrackingManager: UnityTrackingManager,
    private val context: Context,
    appDispatchers: AppDispatchers,
    pushUseCase: QuizPushUseCase
) : ResultBaseViewModel(appDispatchers, pushUseCase) {

    /** A click source of the screen; each click plays the winner sound. */
    class ViewEffect {
        val clickRun = MutableLiveData<Unit>()

        fun click() {
            clickRun.value = Unit
        }
    }

    /** Emits a new flame position (0..1 of the width) every [INTERVAL_MS] while it runs. */
    inner class FireHandler {
        val fire = MutableLiveData<Float>()
        private var job: Job? = null

        fun start() {
            if (job?.isActive == true) return
            job = viewModelScope.launch {
                while (true) {
                    fire.postValue(Random.nextFloat())
                    delay(INTERVAL_MS)
                }
            }
        }

        fun stop() {
            job?.cancel()
            job = null
        }
    }

    private val sponsorEffect = ViewEffect()
    private val shareEffect = ViewEffect()
    val viewEffects: List<ViewEffect> = listOf(sponsorEffect, shareEffect)

    val fireHandler = FireHandler()
    val fireVisible = MutableLiveData<Boolean>()

    private val _shareUrl = MutableLiveData<ShareInformation?>()
    val shareUrl: LiveData<ShareInformation?> = _shareUrl

    val liveSponsor: LiveData<SponsorInfo> = sponsorPublisher.bigImage

    init {
        unityTrackingManager.trackOther(SCREEN_NAME)
    }

    fun onResume() {
        fireVisible.value = true
        fireHandler.start()
    }

    fun onPause() {
        fireHandler.stop()
        fireVisible.value = false
    }

    fun sponsorTriggered() {
        sponsorEffect.click()
    }

    /** Shares the app's store page under the sponsor's title. */
    fun shareTriggered() {
        shareEffect.click()
        _shareUrl.value = ShareInformation(
            liveSponsor.value?.title ?: context.getString(R.string.app_name),
            null,
            STORE_URL + context.packageName
        )
    }

    override fun onCleared() {
        fireHandler.stop()
        super.onCleared()
    }

    companion object {
        private const val SCREEN_NAME = "QuizEnd"
        private const val INTERVAL_MS = 400L
        private const val STORE_URL = "https://play.google.com/store/apps/details?id="
    }
}
