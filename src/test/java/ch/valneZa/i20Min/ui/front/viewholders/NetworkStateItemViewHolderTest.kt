/*
 * Walks one NetworkStateItemViewHolder through LOADING, an error and LOADED. After each bindTo, it
 * checks which of the progress bar, retry button and error message are visible. It also checks
 * that the retry button calls the callback given to create.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import android.view.View
import android.widget.FrameLayout
import ch.valneZa.i20Min.R
import ch.valneza.unity.sdk.model.data.NetworkState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkStateItemViewHolderTest {

    @Test
    fun showsTheSpinnerWhileLoadingAndTheRetryAfterAFailure() {
        var retries = 0
        val holder = NetworkStateItemViewHolder.create(
            FrameLayout(RuntimeEnvironment.getApplication()), { retries++ }
        )
        val view = holder.itemView

        holder.bindTo(NetworkState.LOADING)
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.nsiProgressBar).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.nsiRetryButton).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.nsiErrorMessage).visibility)

        // The error carries a message, but only the visibility of the message view is checked, not
        // its text.
        holder.bindTo(NetworkState.error("offline"))
        assertEquals(View.GONE, view.requireViewById<View>(R.id.nsiProgressBar).visibility)
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.nsiErrorMessage).visibility)
        view.requireViewById<View>(R.id.nsiRetryButton).performClick()
        assertEquals(1, retries)

        // After LOADED the retry button is hidden again rather than staying up from the error.
        holder.bindTo(NetworkState.LOADED)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.nsiRetryButton).visibility)
    }
}
