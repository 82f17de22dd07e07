/*
 * Routes one callback to a fragment picked by the integer kind: 0 opens a URL in the beta-test
 * settings fragment, 1 forwards profile info to the personal-information handler and returns its
 * result, and anything else goes back when given true.
 */
package app.betatest

import app.ui.BaseFragment
import ch.valneZa.i20Min.ui.authorDetails.AuthorDetailsFragment
import ch.valneZa.i20Min.ui.menu.betatest.BetaTestSettingsFragment
import ch.valneza.unity.leserreporter.domain.flow.model.LeserProfileInfo
import ch.valneza.unity.leserreporter.ui.information.LeserReporterPersonalInformationFragment
import ch.valneza.unity.ui.base.misc.extensions.openUrl

class ActionCallback(
    private val target: BaseFragment,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        return when (kind) {
            // A null URL is ignored, and the branch still returns Unit.
            0 -> {
                (param as String?)?.let {
                    (target as BetaTestSettingsFragment).openUrl(it)
                }
                Unit
            }
            1 -> LeserReporterPersonalInformationFragment.onProfileInfoChanged(
                target as LeserReporterPersonalInformationFragment,
                param as LeserProfileInfo
            )
            else -> {
                // Null or false does nothing, and so does a fragment with no activity.
                if (param as Boolean? == true) {
                    (target as AuthorDetailsFragment).activity?.onBackPressed()
                }
                Unit
            }
        }
    }
}
