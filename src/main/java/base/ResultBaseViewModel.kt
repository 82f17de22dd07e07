package base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.launch
import quiz3.QuizPushUseCase

/**
 * What the result screens share: whether the user gets the quiz push (subscribed and
 * notifications on), and leaving it. The quiz subscribes to the push when it loads.
 */
open class ResultBaseViewModel(
    private val appDispatchers: AppDispatchers,
    private val pushUseCase: QuizPushUseCase
) : ViewModel() {
    private val _pushSubscribed = MutableLiveData<Boolean>()
    val pushSubscribed: LiveData<Boolean> = _pushSubscribed

    init {
        viewModelScope.launch(appDispatchers.io) {
            _pushSubscribed.postValue(pushUseCase.areNotificationsEnabled() && pushUseCase.isSubscribed())
        }
    }

    fun unsubscribeTriggered() {
        pushUseCase.unsubscribeFromQuiz { done ->
            if (done) _pushSubscribed.postValue(false)
        }
    }
}
