package app.factory

import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import app.session.LoginViewModel
import ch.valneZa.i20Min.R
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.CmdDeepLinkHandler

/**
 * A command, "<scheme>://<commands host>/<command>", that opens a screen of the app's graphs:
 * [destination] on the selected tab when its graph holds it, else on [tab] (0: no tab holds it);
 * declined when neither does. A command without a screen ([destination] 0) only runs [open].
 */
open class TabDeepLinkHandler(
    unityTargetConfig: UnityTargetConfig,
    private val command: String,
    private val tab: Int,
    private val destination: Int,
    private val open: (Navigator, Uri) -> Unit = { _, _ -> },
) : CmdDeepLinkHandler(unityTargetConfig) {

    override fun handleCommand(navigator: AppNavigator, context: Context, uri: Uri, command: String, callback: () -> Unit): Boolean {
        if (command != this.command) return false
        val main = navigator as? Navigator ?: return false
        val activity = main.activity ?: return false
        val selectTab = destination != 0 && main.overlayNavController?.graph?.run { findNode(destination) ?: getAction(destination) } == null
        if (selectTab && (tab == 0 || activity.binding.bottomNavigationView.menu.findItem(tab) == null)) return false
        callback()
        if (selectTab) activity.binding.bottomNavigationView.selectedItemId = tab
        open(main, uri)
        return true
    }
}

private fun Navigator.session(): LoginViewModel = activity!!.sessionViewModel

class LoginDeepLinkHandler(c: UnityTargetConfig) : TabDeepLinkHandler(c, "login", 0, R.id.login_dest,
    { n, uri -> n.login(uri.queryParameterNames.associateWith(uri::getQueryParameter)) })

class LogoutDeepLinkHandler(c: UnityTargetConfig) : TabDeepLinkHandler(c, "logout", 0, 0, { n, _ -> n.session().logout(n) })

/** The login pages finished: the stored session is read again and the login state posted. */
class LoginSuccessDeepLinkHandler(c: UnityTargetConfig) : TabDeepLinkHandler(c, "loginSuccess", 0, 0,
    { n, _ -> n.session().updateLoginState(true, true) })

class LeserDeepLinkHandler(c: UnityTargetConfig) : TabDeepLinkHandler(c, "leser", 0, R.id.leser_reporter_dest,
    { n, _ -> n.openLeserReporterFlow() })

/** The radio is the music tab. */
class RadioDeepLinkHandler(c: UnityTargetConfig) : TabDeepLinkHandler(c, "radio", R.id.music, R.id.music_root_dest)

class CommentsHistoryDeepLinkHandler(c: UnityTargetConfig) : TabDeepLinkHandler(c, "commentsHistory", R.id.profile,
    R.id.comments_history_dest, { n, _ -> n.openCommentsHistoryScreen() })

class LanguageDeepLinkHandler(c: UnityTargetConfig) : TabDeepLinkHandler(c, "language", R.id.profile, R.id.language_dest,
    { n, _ -> n.overlayNavController?.navigate(R.id.language_dest) })

class IxteTroDeepLinkHandler(c: UnityTargetConfig) : TabDeepLinkHandler(c, "ixteTro", R.id.profile, R.id.ixte_tro_dest,
    { n, _ -> n.openIxteTroScreen() })

class LifestyleDeepLinkHandler(c: UnityTargetConfig) : TabDeepLinkHandler(c, "lifestyle", R.id.lifestyle, R.id.lifestyle_dest)

class SettingsDeepLinkHandler(c: UnityTargetConfig) : TabDeepLinkHandler(c, "settings", R.id.profile, R.id.app_settings_dest,
    { n, _ -> n.overlayNavController?.navigate(R.id.app_settings_dest) })

class MyViewDeepLinkHandler(c: UnityTargetConfig) : TabDeepLinkHandler(c, "myView", R.id.profile, R.id.fl_my_view_selector_dest,
    { n, _ -> n.navigateToInterfaceSelector() })

class ProfileDeepLinkHandler(c: UnityTargetConfig) : TabDeepLinkHandler(c, "profile", R.id.profile, R.id.userProfileFragment,
    { n, _ -> n.openProfile() })

class CockpitDeepLinkHandler(c: UnityTargetConfig) : TabDeepLinkHandler(c, "cockpit", R.id.profile, R.id.cockpit_dest,
    { n, _ -> n.openCockpit() })

/** "author?id=<author id>&name=<name>": the author's page. */
class AuthorDeepLinkHandler(c: UnityTargetConfig) : TabDeepLinkHandler(c, "author", 0, R.id.author_details_dest,
    { n, uri -> n.openAuthorDetailsPage(uri.getQueryParameter("id"), null, null, uri.getQueryParameter("name"), null) })

/** The beta test settings (the voice test's toggle is on them); the link goes along as the screen's fragmentUri. */
class BetaTestDeepLinkHandler(c: UnityTargetConfig) : TabDeepLinkHandler(c, "betaTest", R.id.profile, R.id.beta_test_dest,
    { n, uri -> n.overlayNavController?.navigate(R.id.beta_test_dest, bundleOf("fragmentUri" to uri.toString())) })

/** The user's statistics; the link goes along as the screen's fragmentUri. */
class StatisticsDeepLinkHandler(c: UnityTargetConfig) : TabDeepLinkHandler(c, "statistics", R.id.profile, R.id.statistic_dest,
    { n, uri -> n.overlayNavController?.navigate(R.id.statistic_dest, bundleOf("fragmentUri" to uri.toString())) })
