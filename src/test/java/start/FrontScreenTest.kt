package start

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.leserbuilder.ui.fragments.LeserPhotoAlbumFragment
import ch.valneZa.i20Min.leserbuilder.ui.fragments.LeserPhotoDetailsFragment
import ch.valneZa.i20Min.ui.front.CategoryFragment
import ch.valneza.unity.leserreporter.ui.LeserReporterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import okhttp3.mockwebserver.RecordedRequest
import standin.AnalyticsBackend
import standin.Backend
import standin.ContentBackend
import standin.LeserbuilderBackend

/** The front as a reader first sees it (My View enabled on phones), and what its teasers and tabs do. */
@RunWith(ManifestProvidersRunner::class)
class FrontScreenTest {

    private lateinit var front: MainActivity

    @Before
    fun start() {
        goOnline()
        val context = RuntimeEnvironment.getApplication()
        front = Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()
        waitFor { "Front story 1" in shownTexts(front.window.decorView) }
    }

    /** It shows its word over the bottom bar, and a finger's tap on it opens the reader reporter. */
    @Test
    fun theReporterButtonLeavesTheCategoryPagesInSight() {
        val button = view(R.id.reporterBtn)
        assertTrue(button.isShown && button.height < view(R.id.viewPager).height / 2)
        assertTrue("Reporter" in shownTexts(button))
        fingerTap(button)
        waitFor { front.supportFragmentManager.find<LeserReporterFragment>()?.view != null }
        assertNotNull(front.supportFragmentManager.find<LeserReporterFragment>()?.view)
    }

    /** On the first page, beside the reporter, a finger's tap on the subcategory button opens the overlay with the category's subcategories; Fussball shows its feed there. */
    @Test
    fun theSubcategoryButtonOpensTheOverlayWhoseChoiceShowsItsFeed() {
        waitFor { view(R.id.ffSubcategoryButton).isShown && view(R.id.reporterBtn).isShown }
        fingerTap(view(R.id.ffSubcategoryButton))
        val fussball = { find(front.binding.subcategoryOverlay, "Fussball") }
        waitFor { fussball() != null }
        fingerTap(row(fussball()!!))
        waitFor { "Fussball story 1" in shownPage() }
        assertTrue(shownPage().toString(), "Fussball story 1" in shownPage() && "Front story 1" !in shownPage())
    }

    @Test
    fun aTeaserRowShowsItsButtonsUnderItsTitle() {
        val row = row("Front story 1")
        assertTrue(row.findViewById<View>(R.id.sharesImg)!!.top >= row.findViewById<View>(R.id.title)!!.bottom)
    }

    @Test
    fun theBottomBarShowsTheMusicTab() {
        waitFor { musicTab().isVisible }
        assertTrue(musicTab().isVisible)
    }

    /** Also once the config has shown the music tab, which makes the bar's item views anew. */
    @Test
    fun aLongPressOnTheFrontTabOpensTheMyViewSelector() {
        waitFor { musicTab().isVisible }
        view(R.id.front).performLongClick()
        val destination = { front.navController.value?.currentDestination?.id }
        waitFor { destination() == R.id.fl_my_view_selector_dest }
        assertEquals(R.id.fl_my_view_selector_dest, destination())
    }

    /** A finger's tap on a teaser's share button, whole and finger-sized above the bottom bar, opens the share sheet; the category's last row scrolls clear of the bar. */
    @Test
    fun aSharedTeaserOpensTheShareSheetWithItsRows() {
        val list = lists(front.window.decorView).first { it.id == R.id.cfRecyclerView && it.isShown }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { !list.canScrollVertically(1) }
        assertTrue(bounds(list.getChildAt(list.childCount - 1)).bottom <= bounds(front.binding.bottomToolbarView).top)
        list.scrollToPosition(0)
        val button = { row("Front story 1").findViewById<View>(R.id.sharesImg)!! }
        waitFor { "Front story 1" in shownTexts(list) }
        assertTrue(button().height >= 40 * button().resources.displayMetrics.density)
        fingerTap(button())
        val rows = { front.findViewById<RecyclerView>(R.id.sofRecyclerView)?.adapter?.itemCount ?: 0 }
        waitFor { rows() > 0 }
        assertTrue(rows() > 0)
    }

    /** The category tabs' names read whole; the Leserbilder tab lists the albums of the readers that the config names; a tap on one opens that album with its photos, a tap on a photo the pager on it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLeserbilderTabShowsTheReadersAlbumsAndOneOpens() {
        val tabs = front.findViewById<TabLayout>(R.id.tabs)!!
        val names = (0 until tabs.tabCount).map { i -> tabs.getTabAt(i)!!.view.let { tab -> (0 until tab.childCount).map(tab::getChildAt).filterIsInstance<TextView>().first { it.isShown } } }
        assertTrue(names.filterNot(::readsWhole).map { it.text }.toString(), names.all(::readsWhole))
        tap(front, "Leserbilder", ::tab)
        tap(front, "Our town's market day") { row(it) }
        val album = { front.supportFragmentManager.find<LeserPhotoAlbumFragment>()?.takeIf { it.isResumed } }
        waitFor { (album()?.binding?.lpafRootRecyclerView?.childCount ?: 0) == 3 }
        assertEquals("Our town's market day", album()?.binding?.lpafTitleTextView?.text?.toString())
        album()!!.binding.lpafRootRecyclerView.getChildAt(1).performClick()
        val pager = { front.supportFragmentManager.find<LeserPhotoDetailsFragment>()?.takeIf { it.isResumed }?.view?.findViewById<ViewPager2>(R.id.lppfMainViewPager) }
        waitFor { pager() != null }
        assertEquals(1, pager()?.currentItem)
    }

    /** A finger's tap on a teaser's ⋮ (finger-sized) opens the story menu there, for that teaser; its share offers the teaser's story to the apps. */
    @Test
    fun aTeasersMenuButtonOpensTheStoryMenuThatSharesIt() {
        val more = row("Front story 1").findViewById<View>(R.id.menuExpand)!!
        assertTrue(more.height >= 40 * more.resources.displayMetrics.density)
        fingerTap(more)
        waitFor { front.binding.menuOverlay.isShow }
        assertTrue(front.binding.menuOverlay.isShow)
        assertEquals("Front story 1", front.binding.menuOverlay.model.story?.content?.title)
        // Each of its items shows whole in the window.
        waitFor { !front.binding.menuOverlay.isLayoutRequested }
        val items = listOf(ch.valneza.unitystory.R.id.like_item, ch.valneza.unitystory.R.id.comment_item, ch.valneza.unitystory.R.id.share_item)
            .map { bounds(front.binding.menuOverlay.findViewById<View>(it)!!) }
        assertTrue(items.toString(), items.all { !it.isEmpty && bounds(front.window.decorView).contains(it) })
        front.binding.menuOverlay.findViewById<View>(ch.valneza.unitystory.R.id.share_item)!!.performClick()
        val apps = { front.findViewById<RecyclerView>(R.id.sofRecyclerView)?.findViewHolderForAdapterPosition(0)?.itemView }
        waitFor { apps() != null }
        apps()!!.performClick()
        val chooser = shadowOf(front).nextStartedActivity
        assertEquals(standIn.server.url("/story/100001"), chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The front's section shows its header, and its slider the teasers of the category it names, in a list of their own. */
    @Test
    fun theFrontShowsItsSectionAndItsSliderWithItsTeasers() {
        val slider = { front.findViewById<RecyclerView>(R.id.icslContentRecyclerView) }
        waitFor { slider()?.let { "Sport story 1" in shownTexts(it) } == true }
        assertEquals(10, slider()?.adapter?.itemCount)
        assertEquals("Sport", front.findViewById<TextView>(R.id.asiSectionTitleView)?.text?.toString())
    }

    /** The section's header points to its category: a tap on it shows that category's page, no story. */
    @Test
    fun theSectionHeaderOpensItsCategory() {
        waitFor { front.findViewById<View>(R.id.asiSectionTitleView)?.isShown == true }
        generateSequence(view(R.id.asiSectionTitleView)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitFor { "Sport story 1" in shownPage() && "Front story 1" !in shownPage() }
        assertEquals(R.id.front_dest, front.navController.value?.currentDestination?.id)
        assertTrue(shownPage().toString(), "Sport story 1" in shownPage() && "Front story 1" !in shownPage())
    }

    /** The Sport section's subcategory button opens the overlay; closed with back, the overlay leaves the section to open its category's page. */
    @Test
    fun aSectionsSubcategoryOverlayClosedOpensTheSectionsPage() {
        waitFor { front.findViewById<View>(R.id.asiSubcategoryButton)?.isShown == true }
        fingerTap(view(R.id.asiSubcategoryButton))
        waitFor { find(front.binding.subcategoryOverlay, "Fussball") != null }
        front.onBackPressed()
        waitFor { "Sport story 1" in shownPage() && "Front story 1" !in shownPage() }
        assertTrue(shownPage().toString(), "Sport story 1" in shownPage() && "Front story 1" !in shownPage())
    }

    /** A configuration change that keeps the front's view (its window resized, say) leaves one observer per list: a slider loaded after it rebinds the list once. */
    @Test
    fun aConfigurationChangeLeavesOneRebindPerSliderLoad() {
        val page = front.supportFragmentManager.find<CategoryFragment>()!!
        front.onConfigurationChanged(front.resources.configuration)
        var rebinds = 0
        page.binding.cfRecyclerView.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rebinds++ }
        })
        page.viewModel.isSliderLoaded.value = true
        assertEquals(1, rebinds)
    }

    private fun view(id: Int) = front.findViewById<View>(id)!!

    /** The texts of the category page that the pager shows. */
    private fun shownPage() = lists(front.window.decorView).filter { it.id == R.id.cfRecyclerView && bounds(it).intersect(bounds(front.window.decorView)) }.flatMap(::shownTexts)

    /** [text] shows its whole text on one line, within its width. */
    private fun readsWhole(text: TextView) = text.layout.let { it.lineCount == 1 && it.getEllipsisCount(0) == 0 && it.getLineWidth(0) <= text.width - text.totalPaddingLeft - text.totalPaddingRight }

    private fun musicTab() = front.binding.bottomNavigationView.menu.findItem(R.id.music)!!

    /** The teaser row that shows [title]. */
    private fun row(title: String): View {
        val found = ArrayList<View>()
        front.window.decorView.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT)
        var view = found.first()
        while (view.id != R.id.parentArticleConstraint) view = view.parent as View
        return view
    }

    companion object {
        /** The front's Sport section is a sub-navigation one: it shows its subcategory button. */
        private val subNavigationSection = object : Backend {
            private val content = ContentBackend()
            override fun answer(request: RecordedRequest) = if (request.requestUrl?.encodedPath != "/content/feed/1") null else
                content.answer(request)?.let { it.setBody(it.getBody()!!.readUtf8().replace("\"pointerCategoryID\":\"2\"", "\"pointerCategoryID\":\"2\",\"layout\":\"subnavigation\"")) }
        }

        @ClassRule @JvmField
        val standIn = StandIn(firstPageWithSubcategories, subNavigationSection, ContentBackend(), AnalyticsBackend(), LeserbuilderBackend())
    }
}
