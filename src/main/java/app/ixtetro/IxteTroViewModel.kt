/*
 * Holds the IxteTro screen state: a feed of FeedItem resources that is rebuilt each time the
 * restart trigger gets new loading parameters, and header data served by a HeaderViewModel. The
 * trigger is fed from the controller's messages through MediatorSourceCallback. Paging calls go
 * straight to the same controller.
 */
package app.ixtetro

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import articles.ArticleLoadingController
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.video.ui.base.MediatorSourceCallback
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.util.Resource
import app.cockpit2.CockpitHeaderViewData
import app.header.HeaderSettingsSource
import app.header.HeaderViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class IxteTroViewModel(
    appDispatchers: AppDispatchers,
    application: Application,
    articleLoadingController: ArticleLoadingController,
    config: FirebaseConfigObservableValues
) : ViewModel(), HeaderSettingsSource {
    /**
     * The header title is resolved once, from the IxteTro string, when the model is built.
     */
    private val headerHolder: HeaderViewModel = HeaderViewModel(
        config,
        application.getString(R.string.IxteTro),
        ch.valneZa.i20Min.R.drawable.ic_article_history
    )

    val loadingController: ArticleLoadingController
    /**
     * Swapped for a fresh SupervisorJob by ArticleLoadingTransform on every new parameter set,
     * after the old one is cancelled.
     */
    var job: Job
    /**
     * Stays idle until observed, because a MediatorLiveData only listens to its sources while it
     * has active observers.
     */
    val feeds: LiveData<Resource<List<FeedItem>>>

    init {
        val restartTrigger =
            MediatorLiveData<ArticlesLoadingParameters>()
        restartTrigger.addSource(
            articleLoadingController.messagesLiveData,
            FunctionObserverAdapter(MediatorSourceCallback(2, restartTrigger, this))
        )
        // job and loadingController are assigned before feeds is built, since
        // ArticleLoadingTransform reads both from this model each time the trigger emits.
        job = SupervisorJob()
        loadingController = articleLoadingController
        feeds = restartTrigger.switchMap(
            ArticleLoadingTransform(this, appDispatchers)
        )
    }

    fun loadFirstPage() {
        loadingController.loadFirstPage()
    }

    fun loadNewPageIfNeeded() {
        loadingController.loadNextPageIfNeeded()
    }

    override val defaultTitle: String?
        get() = headerHolder.defaultTitle

    override fun setHeadersByUrl(url: String?) {
        headerHolder.setHeadersByUrl(url)
    }

    /**
     * headerSettings and headerViewData hand out the same MutableLiveData from headerHolder, so a
     * write through either is seen by both.
     */
    override val headerSettings: LiveData<CockpitHeaderViewData>
        get() = headerHolder.headerViewData

    override val headerViewData: MutableLiveData<CockpitHeaderViewData>
        get() = headerHolder.headerViewData
}
