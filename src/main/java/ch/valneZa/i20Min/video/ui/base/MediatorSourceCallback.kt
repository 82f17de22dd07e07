package ch.valneZa.i20Min.video.ui.base

import androidx.lifecycle.MediatorLiveData
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters

/**
 * The body of a [MediatorLiveData] source observer, built by the view model [owner]. Kind 2 (the
 * history feed) hands each set of loading parameters of its source on to [mediator], which then
 * restarts the feed's load.
 */
class MediatorSourceCallback(
    val kind: Int,
    private val mediator: MediatorLiveData<ArticlesLoadingParameters>,
    val owner: Any?
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        mediator.value = value as ArticlesLoadingParameters
    }
}
