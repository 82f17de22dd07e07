/*
 * Hosts ZephrOverlayFragment in a NavHostFragment inside a minimal activity. The nav graph has two
 * destinations, and its start is a plain screen. The test navigates to the overlay with a wall
 * made of a title element and a login element. The host's injector gives the overlay its navigator
 * and a factory that builds ZephrOverlayViewModel by hand; every other view model comes from the
 * app's own factory. Tests then call the page's JS interface or click the close button, check that
 * the overlay popped back to the screen, and read the Boolean login result left in the screen's
 * saved state.
 */
package ch.valneZa.i20Min.ui.zephr

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import api.ApiResponse
import app.factory.Navigator
import app.injection.AppComponent
import app.navigation.Route
import app.session.LoginViewModel
import app.ui.BackHandlingFragment
import ch.valneZa.i20Min.MainApplication
import ch.valneZa.i20Min.base.domain.zephr.builder.ZephrAssembler
import ch.valneZa.i20Min.di.modules.ZephrElementsModule
import ch.valneza.tmn.data.models.network.CustomOverlayElement
import ch.valneza.tmn.data.models.network.CustomOverlaySlug
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unitysdk.data.AppDispatchers
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.ManifestProvidersRunner

/**
 * The login-wall overlay over a screen: it shows the wall's page, and the page's login button
 * (the JS bridge) closes it and hands the login result to the screen below. The app runs as it
 * starts (MainApplication), so its view models are the app's own.
 */
@RunWith(ManifestProvidersRunner::class)
@Config(application = MainApplication::class)
class ZephrOverlayFragmentTest {

    /** Back goes to the open screen first and pops the graph only when it declines, as the app's tabs do. */
    class HostActivity : FragmentActivity() {
        @Deprecated("The app's back handling")
        override fun onBackPressed() {
            // openOverlay adds the nav host to android.R.id.content, so this cast holds only after
            // that call.
            val host = supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment
            val screen = host.childFragmentManager.primaryNavigationFragment as? BackHandlingFragment
            // The graph is popped when there is no screen or when the screen's onBackPressed
            // answers false. Only a true answer stops the pop.
            if (screen?.onBackPressed() != true) host.navController.popBackStack()
        }
    }

    /** The tab's nav host; it injects the screens it holds (AndroidSupportInjection asks it first). */
    class Host : NavHostFragment(), HasAndroidInjector {
        /**
         * Assigned in openOverlay before the host is committed. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var injector: AndroidInjector<Any>
        override fun androidInjector(): AndroidInjector<Any> = injector
    }

    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val component = app.appComponent as AppComponent
    /**
     * Fetched once per test instance. Every view model class other than ZephrOverlayViewModel is
     * created through it.
     */
    private val appModels = component.viewModelFactoryProvider.get() as ViewModelProvider.Factory

    /** The app's view models, and the overlay's own over the wall's element builders. */
    private val models = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // ZephrOverlayViewModel gets the title, HTML and login builders from
            // ZephrElementsModule. Its io dispatcher is Unconfined, so coroutines started on io
            // run in the calling thread until they first suspend, and nothing waits on a
            // background pool.
            if (modelClass != ZephrOverlayViewModel::class.java) return appModels.create(modelClass)
            val m = ZephrElementsModule()
            val builders = setOf(m.getZephrTitleBuilder(app), m.getZephrHtmlHtmlBuilder(app), m.getZephrHtmlLoginBuilder(app))
            return ZephrOverlayViewModel(app, AppDispatchers(io = Dispatchers.Unconfined), ZephrAssembler(builders, app),
                UnityTrackingManager(), component.appComponent.getPreferenceUtils()) as T
        }
    }

    /**
     * The first test looks for these texts in the loaded page. The title "Mitdiskutieren?" must
     * appear. The login element's source "wall" and loginCase "comments" must appear as the
     * arguments of the page's openZephrLoginScreen call.
     */
    private val wall = CustomOverlaySlug(
        slug = "comments-wall", type = "feature-overlay", elements = listOf(
            CustomOverlayElement(type = "title", html = "Mitdiskutieren?"),
            CustomOverlayElement(type = "login", variant = "button", html = "Jetzt anmelden", source = "wall", loginCase = "comments"),
        )
    )

    private lateinit var activity: HostActivity
    private lateinit var nav: NavController

    /**
     * The host gets its injector before commitNow attaches it, so the injector is in place when
     * the overlay is injected. navController is read only after the host is attached.
     * FragmentNavigator makes the shown destination the child manager's primary navigation
     * fragment, which is what the return statement and HostActivity.onBackPressed read. The idle
     * call runs the pending main-looper work so the overlay's view exists when it is returned.
     */
    private fun openOverlay(isDialog: Boolean): ZephrOverlayFragment {
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val route = Route(0)
        val navigator = Navigator(null, null, route, route, route, route, route, route, route, route, route, route, route, route, route)
        val host = Host().apply {
            injector = AndroidInjector { (it as ZephrOverlayFragment).apply { navigation = navigator; viewModelFactory = models } }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        val fragments = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(FragmentNavigator.Destination(fragments).apply { id = SCREEN; setClassName(Fragment::class.java.name) })
            addDestination(FragmentNavigator.Destination(fragments).apply { id = OVERLAY; setClassName(ZephrOverlayFragment::class.java.name) })
            setStartDestination(SCREEN)
        }
        // The generated Args builder packs the wall and isDialog into the bundle that the overlay
        // reads as its arguments.
        nav.navigate(OVERLAY, ZephrOverlayFragmentArgs.Builder(wall, isDialog).build().toBundle())
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as ZephrOverlayFragment
    }

    /**
     * After the overlay closes, the current entry is the SCREEN entry, so this reads the result
     * left for the screen below. It is null if nothing was stored under the key, which is why the
     * second test unwraps it with !!.
     */
    private fun resultBelow(): Boolean? = nav.currentBackStackEntry!!.savedStateHandle[ZephrOverlayFragment.ZEPHR_LOGIN_RESULT_KEY]

    @Test
    fun showsTheWallAndItsLoginButtonClosesItWithTheLoginResult() {
        val overlay = openOverlay(isDialog = true)
        val web = shadowOf(overlay.binding.zofWebView)
        val page = web.lastLoadDataWithBaseURL.data
        assertTrue(page, "Mitdiskutieren?" in page)
        assertTrue(page, "zephrOverlayJSCallback.openZephrLoginScreen('wall', 'comments')" in page)

        // The user logs in while the wall is open, then the page's login button calls the bridge.
        ViewModelProvider(activity, models)[LoginViewModel::class.java].loginState.value = ApiResponse.Success(true)
        (web.getJavascriptInterface(ZephrOverlayFragment.ZEPHR_JS_INTERFACE_NAME) as ZephrJSLogin)
            .openZephrLoginScreen("wall", "comments")
        // Idling runs whatever the bridge call queued on the main looper before the destination is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        // SCREEN as the current destination shows the overlay was popped. The true result matches
        // the loginState set to Success(true) on the activity-scoped LoginViewModel, which was
        // built from the same factory.
        assertEquals(SCREEN, nav.currentDestination?.id)
        assertEquals(true, resultBelow())
    }

    @Test
    fun closingWithoutALoginHandsOnFalse() {
        val overlay = openOverlay(isDialog = false)
        // Not as a dialog, the content shows at once, before the page has loaded.
        assertTrue(overlay.binding.zofContentContainer.visibility == android.view.View.VISIBLE)

        // This test sets no login state, so closing must store false rather than leave the key
        // empty; the !! below fails on null.
        overlay.binding.zofCloseImageView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(SCREEN, nav.currentDestination?.id)
        assertFalse(resultBelow()!!)
    }

    private companion object {
        /**
         * These ids only need to differ from each other within the graph built in openOverlay.
         */
        const val SCREEN = 1
        const val OVERLAY = 2
    }
}
