/*
 * Observes an untyped value and acts by mode: it either opens the content-rating screen for a
 * video through the MyView fragment's navigator, or renders an HTML string in the overlay's web
 * view against the app's teaser base URL. Each branch casts the fragment to the type it needs, so
 * mode and fragment must match.
 */
package myview

import app.ui.BaseFragment
import app.ui.viewbinding.CustomOverlayBinding
import navigation.BaseMainNavFragment
import ch.valneZa.i20Min.nowPlayer.domain.model.navigation.NowRateData
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.misc.extensions.activity
import ch.valneza.unitysdk.data.model.ContentRatingType

class RatingOrTeaserHandler(private val fragment: BaseFragment, private val mode: Int): (Any?) -> Unit{

    override fun invoke(value: Any?){
        // mode 0 opens the content rating from the MyView feed, any other mode shows the overlay's teaser HTML
        when (mode) {
            0 -> {
                // Null ends the call; a non-null value of another type throws ClassCastException.
                val nowRateEvent = value as NowRateData? ?: return
                // Throws ClassCastException if mode 0 is paired with another fragment; otherwise
                // it smart-casts for tmNavigator.
                fragment as MyViewFragment
                fragment.tmNavigator.openContentRating(
                    fragment,
                    nowRateEvent.id,
                    nowRateEvent.contentTitle,
                    nowRateEvent.contentSubTitle,
                    nowRateEvent.imageUrl,
                    ContentRatingType.VIDEO.type,
                    null
                )
            }

            else -> {
                val website = value as String?
                // The custom overlay screen, whose binding is the overlay's.
                fragment as BaseMainNavFragment<*>
                // With no context, activity or UnityBaseApplication, nothing is loaded.
                val application = fragment.context?.activity?.application as? UnityBaseApplication
                if (application != null) {
                    val baseUrl = application
                        .provideUnityBaseComponent()
                        .provideEndpointConfigUtils()
                        .webViewTeaserUrl

                    // A null string leaves the web view unchanged.
                    website?.let {
                        (fragment.binding as CustomOverlayBinding).cofWebView.loadDataWithBaseURL(
                            baseUrl,
                            it,
                            "text/html",
                            "utf-8",
                            null
                        )
                    }
                }
            }
        }
    }
}
