// The start command's runner (build/start.sh), not a test: it starts the back ends' stand-in on a
// free loopback port and points the app's base-URL settings at it, lets Robolectric create the
// application through the manifest, launches the launcher activity through its launcher intent,
// and writes a PNG of the window and the texts it shows. Given -Dstart.open=<argument>, it then
// opens another screen as a user does: a deep link (an argument with "://") or a click on the view
// of that id name (a tab, say). Surefire leaves it out of `mvn test`; start.sh names it.
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneza.unitystory.misc.util.UnityStoryPreferenceUtils
import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.AdSizesBackend
import standin.AnalyticsBackend
import standin.AuthorsBackend
import standin.Backend
import standin.CommentsBackend
import standin.ContentBackend
import standin.ContentRatingBackend
import standin.HistoryBackend
import standin.KilkayaBackend
import standin.LeserReporterBackend
import standin.LeserbuilderBackend
import standin.MailBackend
import standin.MapClustersBackend
import standin.MusicBackend
import standin.PodcastAdsBackend
import standin.PollsBackend
import standin.PushBackend
import standin.QuizBackend
import standin.RecommenderBackend
import standin.SearchBackend
import standin.StandInServer
import standin.StoryBackend
import standin.UserBackend
import standin.UserTestGroupsBackend
import standin.VideoAdsBackend

@RunWith(ManifestProvidersRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        println("Back ends' stand-in: ${standIn.server.url()}")
        goOnline()
        // The install is the first reader's of data/comments/readers.json: the comment history lists that reader's comments.
        UnityStoryPreferenceUtils(context).clientToken = JsonParser.parseString(StandInServer.data("comments/readers.json")).asJsonObject.keySet().first()
        val launch = requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName)) { "no launcher activity" }
        var activity = launchAndShow(launch, "start")
        // "{server}" in a link stands for the stand-in's address (an article link: "{server}/story/<id>").
        val open = System.getProperty("start.open").orEmpty().replace("{server}", standIn.server.url().removeSuffix("/"))
        if (open.contains("://")) {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse(open)).setPackage(context.packageName)
            val target = requireNotNull(context.packageManager.resolveActivity(link, 0)) { "no screen opens $open" }
            activity = launchAndShow(link.setClassName(context, target.activityInfo.name), "open")
            // A link that opens a screen of its own (the quiz): that screen is shown too.
            generateSequence { shadowOf(context).nextStartedActivity }.lastOrNull { it.component?.packageName == context.packageName }
                ?.let { launchAndShow(it, "opened") }
        } else if (open.isNotEmpty()) {
            val id = context.resources.getIdentifier(open, "id", context.packageName)
            requireNotNull(activity.findViewById<View>(id)) { "no view with id $open" }.performClick()
            show(activity, "open")
        }
    }

    private fun launchAndShow(intent: Intent, name: String): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        show(activity, name)
        return activity
    }

    /** Lets the app's work and the stand-in's answers run, then draws the window and lists its texts. */
    private fun show(activity: Activity, name: String) {
        val until = System.currentTimeMillis() + (System.getProperty("start.wait")?.toLong() ?: 6000)
        while (System.currentTimeMillis() < until) {
            createStartedServices()
            // The app's clock runs with the wait, so that its delayed work (the deep link's hand-over) runs too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/$name.png").absoluteFile.apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of ${activity.javaClass.simpleName}: $file")
        shownTexts(root).forEach { println("  $it") }
    }

    companion object {
        @ClassRule @JvmField
        val standIn = ProgramStandIn()
    }
}

/**
 * The start program's back ends' stand-in; a test's own back ends, [first], answer before them. A story's comments
 * are at the content API's address (apiEndpoints.default) + "comments/<id>", so their stand-in answers before the
 * content one; [comments] takes the comments written, the reactions and the reports.
 */
class ProgramStandIn(vararg first: Backend, val comments: CommentsBackend = CommentsBackend()) : StandIn(*first,
    CommentsBackend("/content/feed/comments"), ContentBackend(), AnalyticsBackend(), comments, ContentRatingBackend(),
    MusicBackend(), PodcastAdsBackend(), PollsBackend(), PushBackend(), RecommenderBackend(), SearchBackend(), StoryBackend(),
    UserTestGroupsBackend(), LeserReporterBackend(), LeserbuilderBackend(), AuthorsBackend(), MapClustersBackend(), UserBackend(), QuizBackend(), MailBackend(), KilkayaBackend(), VideoAdsBackend(), AdSizesBackend(), HistoryBackend())

/** A test class's back ends' stand-in, as its class rule: it serves [backends] from before the app starts until its last test has run. */
open class StandIn(private vararg val backends: Backend) : ExternalResource() {
    lateinit var server: StandInServer
    override fun before() { server = startStandIn(*backends) }
    override fun after() = server.close()
}

/** The music tab's back ends; the radio 700 s into its loop: "Slow River" is on air, three tracks aired before it. */
class MusicTabStandIn(val music: MusicBackend = MusicBackend { System.currentTimeMillis().let { it - it / 1000 % 86_400 % 1068 * 1000 + 700_000 } }) :
    StandIn(ContentBackend(), AnalyticsBackend(), music)

/**
 * Creates and starts the services the app asked to start, as the platform does (Robolectric only
 * records the intents): the music player's session service, say.
 */
internal fun createStartedServices() {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    while (true) {
        val intent = app.nextStartedService ?: return
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component?.className ?: continue) as Class<android.app.Service>
        Robolectric.buildService(type, intent).create().startCommand(0, 1)
    }
}

/** The texts that [view] and the views in it show. */
/** The pages that the web views under view were last given to show, joined. */
internal fun loadedPages(view: View): String = webViews(view).mapNotNull { shadowOf(it).lastLoadDataWithBaseURL?.data }.joinToString()

private fun webViews(view: View): List<WebView> = when (view) {
    is WebView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
    else -> emptyList()
}

internal fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/** Starts the back ends' stand-in with [backends] and points the app's base-URL settings at it. */
internal fun startStandIn(vararg backends: Backend): StandInServer = StandInServer(backends.toList()).start().also {
    System.setProperty("remote_config_fetch_url", it.url("/content/remote-config"))
    System.setProperty("welredor.api.url", it.url("/welredor/"))
    System.setProperty("maptimize.url", it.url("/maptimize/"))
    System.setProperty("mailgun.url", it.url("/mail/"))
    System.setProperty("video.ads.url", it.url("/videoads"))
    System.setProperty("ad.sizes.url", it.url("/ads/sizes"))
    System.setProperty("new.api.url", it.url("/"))
}

/** The device is online: its network has (validated) internet, and the app's network callbacks hear of it. */
/** Starts MainActivity online, waits until the front shows its first page (the tabs take clicks from then on) and clicks the tab [id]. */
internal fun openTab(id: Int): MainActivity {
    goOnline()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitFor { "Front story 1" in shownTexts(activity.window.decorView) }
    activity.findViewById<View>(id)!!.performClick()
    return activity
}

/** Opens the profile tab's app settings; answers the screen once it has its view. */
internal fun openAppSettings(): AppSettingsFragment {
    val activity = openTab(R.id.profile)
    waitFor { activity.navController.value?.findDestination(R.id.app_settings_dest) != null }
    activity.navController.value!!.navigate(R.id.app_settings_dest, Bundle())
    waitFor { activity.supportFragmentManager.find<AppSettingsFragment>()?.view != null }
    return activity.supportFragmentManager.find()!!
}

/** The first fragment of type [T] in this manager or in its fragments' child managers. */
internal inline fun <reified T : androidx.fragment.app.Fragment> androidx.fragment.app.FragmentManager.find(): T? = find(T::class.java)

internal fun <T> androidx.fragment.app.FragmentManager.find(type: Class<T>): T? =
    fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else it.childFragmentManager.find(type) }

/** Hands [method] to the profile tab's Flutter channel handler, as the profile's page does. */
internal fun callProfile(activity: MainActivity, method: String) {
    waitFor { activity.supportFragmentManager.find<ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment>()?.isResumed == true }
    app.profile.ProfileMethodChannelHandler(activity.supportFragmentManager.find()!!).onMethodCall(
        io.flutter.plugin.common.MethodCall(method, null), object : io.flutter.plugin.common.MethodChannel.Result {
            override fun success(result: Any?) {}
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
            override fun notImplemented() {}
        })
}

internal fun goOnline() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val network = requireNotNull(connectivity.activeNetwork)
    shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    })
    shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
}

/** The remote config is one per process: fetched again, it holds what the stand-in serves, or the defaults. */
internal fun refetchConfig() {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    val fetch = remoteConfig.fetch(0)
    while (!fetch.isComplete) Thread.sleep(10)
    remoteConfig.activate()
}

/** Runs the app's work, its clock moving with the wait, until [condition] holds (20 s at most). */
internal fun waitFor(condition: () -> Boolean) {
    val until = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < until && !condition()) {
        createStartedServices()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
}

/** The stand-in's remote config as [request]'s server serves it, with [edit] applied to it and its production endpoints. */
internal fun servedConfig(request: RecordedRequest, edit: (server: String, config: JsonObject, endpoints: JsonObject) -> Unit): MockResponse {
    val url = request.requestUrl!!
    val server = StandInServer.address(url)
    val config = JsonParser.parseString(StandInServer.data("content/remote_config.json").replace("{server}", server)).asJsonObject
    val endpoints = JsonParser.parseString(config["apiEndpoints"].asString).asJsonObject
    edit(server, config, endpoints["prod"].asJsonObject)
    config.addProperty("apiEndpoints", endpoints.toString())
    return StandInServer.json(config.toString())
}

/** The stand-in's sitemap with Sport's subcategories (Fussball) under the first category too, so that the front's first page, where the reporter shows, has subcategories. */
internal val firstPageWithSubcategories = object : Backend {
    override fun answer(request: RecordedRequest) = if (request.requestUrl?.encodedPath == "/content/sitemap/0") {
        val sitemap = JsonParser.parseString(StandInServer.data("content/sitemap.json").replace("{server}", StandInServer.address(request.requestUrl!!))).asJsonObject["0"]
        val categories = sitemap.asJsonObject["sitemap"].asJsonArray
        categories[0].asJsonObject.add("children", categories[1].asJsonObject["children"])
        StandInServer.json(sitemap.toString())
    } else null
}

// Online, as the start command has it: offline, the app disables the music tab.
internal fun openMusicTab(): MainActivity = openTab(R.id.music)

/** Waits until a view shows [text], scrolling the lists down meanwhile, then clicks the view that [target] picks from it. */
internal fun tap(activity: MainActivity, text: String, target: (View) -> View) {
    var found: View? = null
    waitFor {
        found = find(activity.window.decorView, text)
        if (found == null) lists(activity.window.decorView).forEach { it.scrollBy(0, it.height / 2) }
        found != null
    }
    target(checkNotNull(found) { shownTexts(activity.window.decorView) }).performClick()
}

/** A tap on a link to [url] in a web view's page, as its web client is asked about it. */
internal fun linkTap(url: String) = object : android.webkit.WebResourceRequest {
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

internal fun row(view: View): View = generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView }

/** The tab of a tab bar that holds [view] (its title). */
internal fun tab(view: View): View = generateSequence(view) { it.parent as? View }.first { it is com.google.android.material.tabs.TabLayout.TabView }

/** The shown lists in [view], the lists in a list's rows (a pager's pages) too. */
internal fun lists(view: View): List<RecyclerView> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> listOfNotNull(view as? RecyclerView) + (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
    else -> emptyList()
}

/** [list]'s last row, once the list and the pages around it have scrolled to their ends; it must lie clear of the bottom bar. */
internal fun lastRow(list: RecyclerView): View {
    generateSequence<View>(list) { it.parent as? View }.filter { it.canScrollVertically(1) }.forEach { it.scrollBy(0, 100_000) }
    val last = list.adapter!!.itemCount - 1
    waitFor { list.findViewHolderForAdapterPosition(last) != null && !list.isLayoutRequested }
    val row = list.findViewHolderForAdapterPosition(last)!!.itemView
    val bar = bounds(list.rootView.findViewById<View>(R.id.bottomToolbarView)!!)
    return row.also { check(bounds(it).bottom <= bar.top) { "${bounds(it)} under the bottom bar $bar" } }
}

/** Where [view] stands in its window. */
internal fun bounds(view: View): android.graphics.Rect =
    IntArray(2).also(view::getLocationInWindow).let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

/** Each test of a class goes on from the clock of the one before: Robolectric starts the clock anew, and tap guards keep the last tap's time. */
class ClockCarriedOn : ExternalResource() {
    override fun before() {
        android.os.SystemClock.setCurrentTimeMillis(carriedClock + 1_000)
    }

    override fun after() {
        carriedClock = android.os.SystemClock.uptimeMillis()
    }
}

private var carriedClock = 0L

/** A finger's tap: a touch at the middle of [view], which stands whole in its window, given to the window, so that whatever lies there on top takes it. */
internal fun fingerTap(view: View) {
    val at = bounds(view)
    check(!at.isEmpty && android.graphics.Rect(0, 0, view.rootView.width, view.rootView.height).contains(at)) { "not whole in the window: $at" }
    val time = android.os.SystemClock.uptimeMillis()
    listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, it, at.exactCenterX(), at.exactCenterY(), 0))
    }
}

/**
 * Finger swipes up over [area] until [view] stands whole above [pane]'s bottom, each fling run out first (the frames
 * that a device draws run it; here [pane]'s computeScroll stands for them).
 */
internal fun swipeUpUntilWhole(view: () -> View, pane: View, area: View) {
    var at: android.graphics.Rect? = null
    waitFor {
        pane.computeScroll()
        val now = bounds(view())
        val settled = now == at.also { at = now }
        if (settled && now.bottom > bounds(pane).bottom) fingerSwipeUp(area)
        settled && now.bottom <= bounds(pane).bottom
    }
}

/** A finger's swipe up over [view], from its middle to its top, given to the window: the page or list there scrolls down. */
internal fun fingerSwipeUp(view: View) {
    val at = bounds(view)
    val time = android.os.SystemClock.uptimeMillis()
    (0..10).forEach { step ->
        val action = when (step) { 0 -> android.view.MotionEvent.ACTION_DOWN; 10 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
        view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + step * 20L, action, at.exactCenterX(), at.exactCenterY() - step * at.height() / 20f, 0))
    }
}

internal fun find(view: View, text: String): View? = when {
    !view.isShown -> null
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    view is TextView && view.text.toString() == text -> view
    else -> null
}
