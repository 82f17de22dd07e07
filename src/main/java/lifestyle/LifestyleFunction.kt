/*
 * One function type whose behaviour depends on kind. Kind 0 takes a Boolean for a
 * LifestyleCustomTabFragment target, and any other kind turns a Listing into a MediatorLiveData
 * that is fed by its paged list and by the target view model's likes list.
 */
package lifestyle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.ixtetro.FunctionObserverAdapter
import ch.valneZa.i20Min.ui.lifestyle.LifestyleCustomTabFragment
import ch.valneza.unitysdk.data.repository.util.Listing
import app.leser.LeserCombinedObserver
import app.leser.LeserCombinedUpdater
import app.leser.LeserFeatureViewModel
import app.leser.ListingState

class LifestyleFunction(private val target: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // These casts throw ClassCastException if the argument or target does not match
                // kind.
                val p1 = p1 as Boolean
                val fragment = target as LifestyleCustomTabFragment
                // The categories reload is triggered only by true while an error is shown, but
                // search visibility is updated in every case.
                if (p1 && fragment.isErrorDisplayed()) {
                    fragment.viewModel.setCategoriesUrl(true)
                }
                fragment.updateSearchVisibility()
                Unit
            }

            else -> {
                val p1 = p1 as Listing<*>
                val pagedList: LiveData<*> = p1.pagedList
                val likesFlowList: LiveData<*> = (target as LeserFeatureViewModel).repository.likesFlowList
                val state = ListingState()
                // Both sources feed one mediator through observers that share the same
                // ListingState, and the mediator only receives values while it is itself observed.
                val data = MediatorLiveData<Any?>()
                // Combines the paged list with the likes list into one stream
                val pagedListObserver = LeserCombinedObserver(data, state, pagedList, likesFlowList)
                data.addSource(pagedList, FunctionObserverAdapter(pagedListObserver))
                val likesObserver = LeserCombinedUpdater(data, state, pagedList, likesFlowList)
                data.addSource(likesFlowList, FunctionObserverAdapter(likesObserver))
                data
            }
        }
    }
}
