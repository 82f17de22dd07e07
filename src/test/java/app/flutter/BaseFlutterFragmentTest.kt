/*
 * Before the fragment is added, a Flutter engine is created for each test instance and put into
 * FlutterEngineCache under ROUTE; tearDown removes it again. The fragment is committed
 * synchronously into an activity that has been set up, and the main looper is idled. The tests
 * then read the last lifecycle state sent on the engine's lifecycle channel.
 */
package app.flutter

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.FlutterEngineGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An embedded Flutter screen: it runs on the engine cached under its route and tells it when it shows. */
@RunWith(RobolectricTestRunner::class)
class BaseFlutterFragmentTest {

    /**
     * The binding lambda creates only a FrameLayout whose id is CONTAINER, which getContainerId
     * also returns, so the container lookup resolves inside this root.
     */
    class TestFlutterFragment : BaseFlutterFragment({ inflater, _, _ ->
        val root = FrameLayout(inflater.context).apply { id = CONTAINER }
        object : ViewBinding { override fun getRoot(): View = root }
    }) {
        val group = FlutterEngineGroup(RuntimeEnvironment.getApplication())
        override fun getHostView() = group
        override fun getContainerId() = CONTAINER
        override fun getInitialRoute() = ROUTE
        // Empty attach parameters, typed as Map<String, Any>.
        override fun getAttachParams(): Map<*, *>? = emptyMap<String, Any>()
    }

    private val engine: FlutterEngine = FlutterEngineGroup(RuntimeEnvironment.getApplication())
        .createAndRunEngine(FlutterEngineGroup.Options(RuntimeEnvironment.getApplication()).setInitialRoute(ROUTE))

    /**
     * Removes the cached engine so it cannot remain in the shared cache after the test.
     */
    @After
    fun tearDown() = FlutterEngineCache.getInstance().remove(ROUTE)

    private fun shown(): Pair<FragmentActivity, TestFlutterFragment> {
        FlutterEngineCache.getInstance().put(ROUTE, engine)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TestFlutterFragment()
        // commitNow adds the fragment synchronously, so it is attached before the looper is idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs posted main-thread work so the lifecycle state has reached the engine before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun theCachedEngineIsKeptAndLearnsThatTheScreenShows() {
        shown()

        assertSame(engine, FlutterEngineCache.getInstance().get(ROUTE))
        assertEquals("AppLifecycleState.resumed", engine.lifecycleChannel.lastState)
    }

    @Test
    fun aHiddenScreenMakesTheEngineInactive() {
        val (activity, fragment) = shown()

        // Hiding is applied at once by commitNow, and the engine is expected to be told inactive.
        activity.supportFragmentManager.beginTransaction().hide(fragment).commitNow()

        assertEquals("AppLifecycleState.inactive", engine.lifecycleChannel.lastState)
    }

    private companion object {
        const val ROUTE = "/Test"
        /**
         * Used both as the root view's id and as the container id; the two must match.
         */
        const val CONTAINER = 4711
    }
}
