package ch.valneza.unity.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import errors.ErrorState

/**
 * A view model with an error state for its screen: a value shows that error, null clears it.
 */
abstract class BaseViewModel : ViewModel() {
    private val errorLiveData = MutableLiveData<ErrorState?>()

    fun getErrorLiveData(): MutableLiveData<ErrorState?> = errorLiveData
}
