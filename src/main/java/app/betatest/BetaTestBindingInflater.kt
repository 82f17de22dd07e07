/*
 * Exposes the beta-test settings binding's inflate as a three-argument function, so the inflater,
 * optional parent and attach flag pass straight through to it.
 */
package app.betatest

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.BetaTestSettingsBinding

object BetaTestBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, BetaTestSettingsBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): BetaTestSettingsBinding {
        return BetaTestSettingsBinding.inflate(inflater, container, attachToParent)
    }
}
