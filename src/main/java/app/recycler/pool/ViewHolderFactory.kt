package app.recycler.pool

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Creates the view holders that the shared pool prepares ahead of the lists. */
interface ViewHolderFactory {
    /** Called off the main thread; null when the type has no holder. */
    fun createVhForTypeInBackground(type: Int): RecyclerView.ViewHolder?

    /** Creates a holder for a view inflated asynchronously; by default none. */
    fun createVhForTypeWithAsyncInflater(type: Int, rootView: View): RecyclerView.ViewHolder? = null
}
