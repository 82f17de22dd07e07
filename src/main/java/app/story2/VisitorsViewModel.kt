/*
 * Loads a story's visitor count on the IO dispatcher and publishes it through a one-shot LiveData,
 * exposed read-only as visitorsCount.
 */
package app.story2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.factories2.StoryVisitorsRepository
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VisitorsViewModel(
    private val useCase: StoryVisitorsRepository,
    private val appDispatchers: AppDispatchers
) : ViewModel() {

    private val visitorsCountData = OneShotMutableLiveData<Int?>()

    val visitorsCount: LiveData<Int?>
        get() = visitorsCountData

    fun loadVisitors(storyId: String?) {
        CoroutineScope(appDispatchers.io).launch {
            val storyVisitor = useCase.storyVisitors(storyId)

            // Nothing is posted when the result or its pageViews is null. A non-numeric string
            // posts null: "1200" posts 1200, but "1.2k" posts null.
            storyVisitor?.pageViews?.also {
                visitorsCountData.postValue(it.toIntOrNull())
            }
        }
    }
}
