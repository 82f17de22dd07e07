/*
 * Hosts the MyView Flutter screen: it supplies the injected engine group, its container, the
 * /MyView route and three channel handlers keyed by channel name. Once the view exists, it
 * observes the activity-scoped view model's LiveData streams and turns each event into native
 * work: opening stories, ratings and deep links, starting podcasts, recording history, toggling
 * refresh, showing a snackbar, and pushing connectivity back to Flutter. The view model also
 * becomes the MyView channel handler's callback target, and the view's teardown releases the
 * MyView and root handlers.
 */
package myview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.factory.Navigator
import app.flutter.BaseFlutterFragment
import app.myview.channel.MyViewChannelHandler
import app.myview.channel.MyViewVideoChannelHandler
import app.tracking.MyViewTrackingCache
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.databinding.FragmentFlutterMyviewBinding
import ch.valneZa.i20Min.music.ui.podcasts.PodcastsActionCallback
import channel.AdMethodChannelHandler
import com.google.android.material.snackbar.Snackbar
import io.flutter.embedding.engine.FlutterEngineGroup
import javax.inject.Inject
import ch.valneZa.i20Min.domain.locale.LocaleManager

class MyViewFragment : BaseFlutterFragment(FragmentFlutterMyviewBinding::inflate) {

    companion object {
        const val CONNECTION_STATE_CHANGED = "reachabilityChanged"
        const val REFRESH_LOCALIZATION_METHOD = "updateLocalization"
    }

    @Inject
    lateinit var flutterEngineGroup: FlutterEngineGroup

    @Inject
    lateinit var rootChannelHandler: AdMethodChannelHandler

    @Inject
    lateinit var myViewChannelHandler: MyViewChannelHandler

    @Inject
    lateinit var myViewChannelVideoHandler: MyViewVideoChannelHandler

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var tmNavigator: Navigator

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var myViewTrackingDelegate: MyViewTrackingCache

    /**
     * Shared with other fragments of the same activity because it is scoped by activityViewModels.
     */
    internal val myViewModel: AvatarChooserViewModel by activityViewModels { viewModelFactory }


    override fun getHostView(): FlutterEngineGroup {
        return flutterEngineGroup
    }

    override fun getContainerId(): Int = R.id.ffnMainContainer

    /**
     * Keys are channel names; refreshMyView and ReachabilityHandler send on two of them.
     */
    override fun getAttachParams(): Map<String, Any> = mapOf(
        "com.yourcompany.20Min2019" to rootChannelHandler,
        "com.yourcompany.20Min2019/MyView" to myViewChannelHandler,
        "com.yourcompany.20Min2019/MyView/video" to myViewChannelVideoHandler
    )

    override fun getInitialRoute(): String? = "/MyView"

    override fun onDestroyView() {
        super.onDestroyView()
        myViewChannelHandler.onDestroy()
        rootChannelHandler.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        myViewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Mode 0 takes the story branch, which casts this fragment to MyViewFragment.
        myViewModel.storyEvents.observe(viewLifecycleOwner, Observer(StoryOrCloseHandler(this, 0)))

        myViewModel.feedEvents.ratingEvents.observe(viewLifecycleOwner, Observer(RatingOrTeaserHandler(this, 0)))

        // Events are dropped unless the hosting activity implements PodcastsActionCallback; the
        // tracking counter is sent as a string.
        myViewModel.feedEvents.podcastEvents.observe(viewLifecycleOwner, Observer { event ->
            event ?: return@Observer
            (activity as? PodcastsActionCallback)?.invoke(
                event.apiId,
                event.headlineTracking,
                event.trackingCounter.toString()
            )

        })

        myViewModel.feedEvents.historyEvents.observe(viewLifecycleOwner, Observer { event ->
            event ?: return@Observer
            // A HistoryManager is built from the current context for each event.
            HistoryManager(requireContext()).addArticleToViewingHistory(event)
        })

        myViewModel.deepLinkEvents.observe(viewLifecycleOwner, DeepLinkHandler2(this))

        // A new RefreshHider or RefreshShower wraps this fragment for each emission.
        myViewModel.refreshHiderEvents.observe(viewLifecycleOwner, Observer { refreshToggle ->
            RefreshHider(this).invoke(refreshToggle)
        })

        myViewModel.refreshShowerEvents.observe(viewLifecycleOwner, Observer { refreshToggle ->
            RefreshShower(this).invoke(refreshToggle)
        })

        myViewChannelHandler.setCallbacks(myViewModel)
        // Each value reaches Flutter as reachabilityChanged on the root channel.
        myViewModel.connectivityLiveData.observe(viewLifecycleOwner, ReachabilityHandler(this))

        // The value itself is ignored: every emission shows the avatars-not-loaded snackbar.
        myViewModel.dispatchEvents.observe(viewLifecycleOwner, Observer { needToUpdateLocale ->
            view?.let { Snackbar.make(it, R.string.avatars_not_loaded_sub, Snackbar.LENGTH_LONG).show() }
        })
    }

    fun refreshMyView() {
        // Asks Flutter to reload the feed over the MyView channel.
        invokeOnChannel("com.yourcompany.20Min2019/MyView", "refreshFeed")
    }
}
