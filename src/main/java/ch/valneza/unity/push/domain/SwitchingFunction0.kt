/*
 * A no-argument function whose work is picked by kind. Kind 0 clears a SendTokenHandler's
 * in-progress flag, and kind 1 builds an EngineConfig from a BaseFlutterFragment's host view,
 * route and user agent. Any other kind moves the MainActivity's current MusicRootTabFragment to
 * its first page.
 */
package ch.valneza.unity.push.domain

import app.bridge2.EngineConfig
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.ui.music.MusicRootTabFragment
import app.flutter.BaseFlutterFragment

/**
 * target must have the type its kind casts to, or invoke throws ClassCastException.
 */
class SwitchingFunction0(val target: Any?, val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? = when (this.kind) {
        0 -> ch.valneza.unity.push.domain.SendTokenHandler.resetInProgress(target as SendTokenHandler)
        1 -> {
            val Companion = BaseFlutterFragment.Companion
            val application = (target as BaseFlutterFragment).requireActivity().application
            val bridgeLink = target.getHostView()
            val initialRoute = target.getInitialRoute()

            EngineConfig(
                application = application,
                baseUrl = bridgeLink,
                initialRoute = initialRoute,

                userAgent = target.getUserAgentUtils().getWrappedWebMyViewUserAgent(target.getUserSessionInfo().sessionState)
            )
        }

        else -> {
            val Companion = MainActivity.Companion
            ((target as MainActivity).getCurrentFragment() as? MusicRootTabFragment)?.selectPage(0)
            Unit
        }
    }
}
