/*
 * Reacts to observed values by caseIndex, casting target and value to the types each case expects.
 * Case 0 reloads a web view and may add query parameters first. Cases 1 and 5 show or hide views.
 * Cases 2 and 3 pass the value to companion handlers. Case 4 returns a settings object instead of
 * Unit, so callers of that case read the result.
 */
package app.adapters

import android.net.Uri
import android.view.ViewGroup
import ch.valneZa.i20Min.ui.authorDetails.AuthorDetailsFragment
import ch.valneZa.i20Min.ui.front.FrontRootTabFragment
import ch.valneZa.i20Min.ui.menu.betatest.BetaTestSettingsFragment
import ch.valneza.tmn.data.models.remoteConfig.CustomTabReloadParams
import ch.valneza.unity.leserreporter.ui.description.LeserReporterDescriptionFragment
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.feature.ads.data.AdCrassSettings
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

class ReloadCallback(val target: Any?, val caseIndex: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // A null list does nothing, and so does a web view that has no URL loaded yet.
                val reloadParams = value as List<CustomTabReloadParams?>?
                if (reloadParams != null) {
                    val webView = (target as FrontTabFragment).binding.wctfWebView
                    val url = webView.url
                    if (!url.isNullOrEmpty()) {
                        // Entries with a null or empty key or value are dropped before any
                        // comparison.
                        val validParams = reloadParams.filterNotNull()?.filter {
                            !it.key.isNullOrEmpty() && !it.value.isNullOrEmpty()
                        }
                        if (!validParams.isNullOrEmpty()) {
                            // Only parameters missing from the current URL are appended
                            val uri = Uri.parse(url)
                            // Existing parameters win: for a page at "list?b=1" with params b=2
                            // and c=3, only c is added, so "list?b=1&c=3" is loaded and b stays 1.
                            val existingNames = uri.queryParameterNames
                            val builder = uri.buildUpon()
                            var changed = false
                            for (param in validParams) {
                                if (!existingNames.contains(param.key)) {
                                    builder.appendQueryParameter(param.key, param.value)
                                    changed = true
                                }
                            }
                            // The modified URL is loaded only if something was appended; otherwise
                            // a plain reload keeps the current URL.
                            if (changed) {
                                webView.loadUrl(builder.build().toString())
                            } else {
                                webView.reload()
                            }
                        } else {
                            // With no usable params, the page is simply reloaded.
                            webView.reload()
                        }
                    }
                }
                Unit
            }
            1 -> {
                val visible = value as Boolean?
                if (visible != null) {
                    val binding = (target as BetaTestSettingsFragment).binding
                    // The toggle, its title, icon, subtitle and the divider above it are shown or
                    // hidden together, so the voice feature row never appears half-visible.
                    binding.btsFeatureVoiceToggle.beVisibleIf(visible)
                    binding.btsFeatureVoiceTitle.beVisibleIf(visible)
                    binding.btsFeatureVoiceIcon.beVisibleIf(visible)
                    binding.btsFeatureVoiceSubTitle.beVisibleIf(visible)
                    binding.btsDivider5.beVisibleIf(visible)
                }
                Unit
            }
            // A non-null cast, so a null value throws.
            2 -> FrontRootTabFragment.handleMyViewChanged(target as FrontRootTabFragment, value as Boolean)
            3 -> LeserReporterDescriptionFragment.prepareViewModelItems(target as LeserReporterDescriptionFragment, value as List<Nothing>)
            4 -> {
                // The ad value is read but not used; only the target view's resources feed the
                // settings.
                val ad = value as UnityTemplateAd?
                val view = target as ViewGroup
                // Paid post logo sizes; the other settings keep their defaults
                AdCrassSettings(
                    false,
                    paidPostLogoSize = view.context.resources
                        .getDimensionPixelSize(ch.valneza.unity.ui.R.dimen.logo_image_paid_post),
                    paidPostVideoRectLogoSize = view.context.resources
                        .getDimensionPixelSize(ch.valneza.unity.ui.R.dimen.logo_image_paid_post_video_rect)
                )
            }
            else -> {
                val canFollow = value as Boolean?
                (target as AuthorDetailsFragment).binding.adfAuthorFollowButton.beVisibleIf(canFollow == true)
                Unit
            }
        }
    }
}
