package webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData

/** The in-app browser's view model: tells its screen once each time a page could not be loaded. */
class AvatarChooserViewModel : ViewModel() {
    private val errors = OneShotMutableLiveData<Boolean>()

    val errorLiveData: LiveData<Boolean> get() = errors

    fun onPageError() = errors.postValue(true)
}
