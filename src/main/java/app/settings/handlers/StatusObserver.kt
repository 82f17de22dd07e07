package app.settings.handlers

import androidx.lifecycle.Observer
import ch.valneza.unity.sdk.model.data.Status

/**
 * Observes firebase status live data to propagate the result to a live data in
 * the view model again.
 */
class StatusObserver(private val viewModel: SettingsViewModel) : Observer<Status> {
    override fun onChanged(status: Status) {
        // Any status other than SUCCESS posts false; postValue allows calls off the main thread.
        viewModel.firebaseConfigChanged.postValue(status == Status.SUCCESS)
    }
}
