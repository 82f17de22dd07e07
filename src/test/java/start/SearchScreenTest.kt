package start

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
import app.ui.viewbinding.SearchFragmentBinding
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.authorDetails.AuthorDetailsFragment
import ch.valneZa.i20Min.ui.search.SearchFragment
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.AnalyticsBackend
import standin.AuthorsBackend
import standin.ContentBackend
import standin.MusicBackend
import standin.SearchBackend
import standin.StoryBackend
import standin.UserBackend

/** Search and the author page have no tab: the graphs of the tabs that open them hold them, the profile tab's among them; the author page's buttons take a finger and the author's articles open their story; the video and music tabs' search icons open the search. */
@RunWith(ManifestProvidersRunner::class)
class SearchScreenTest {

    @get:Rule
    val clock = ClockCarriedOn()

    @Test
    fun searchAndTheAuthorPageOpenOnTheProfileTab() {
        val activity = openTab(R.id.profile)
        // Signed in, the reader sees the author page's Follow button.
        assertTrue(activity.navigator.get().dispatchAndroidAppLink("${activity.getString(R.string.app_scheme)}://${AppConfig.cmdHost}/login"))
        tap(activity, "Sign in") { it }
        waitFor { activity.sessionViewModel.userSession.isLoggedIn && activity.navController.value?.currentDestination?.id == R.id.profile_dest }
        activity.navigator.get().openSearch()
        waitFor { search(activity.supportFragmentManager)?.view != null }
        assertEquals(R.id.search_dest, activity.navController.value?.currentDestination?.id)

        val binding = search(activity.supportFragmentManager)!!.binding as SearchFragmentBinding
        binding.sfSearchEditText.setText("bike")
        binding.sfSearchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The results show: their rows are laid out.
        waitFor { binding.sfRecyclerView.childCount > 0 }
        assertTrue(binding.sfRecyclerView.childCount > 0)
        // The field lies above the results; its delete button beside it clears the query.
        assertTrue(bounds(binding.sfSearchEditText).bottom <= bounds(binding.sfRecyclerView).top)
        fingerTap(binding.sfDeleteQueryView)
        waitFor { binding.sfSearchEditText.text.isEmpty() }
        assertEquals("", binding.sfSearchEditText.text.toString())

        val author = "${activity.getString(R.string.app_scheme)}://${AppConfig.cmdHost}/author?id=a1&name=Test%20Author"
        assertTrue(activity.navigator.get().dispatchAndroidAppLink(author))
        waitFor { "Writes about the city." in shownTexts(activity.window.decorView) }
        assertEquals(R.id.author_details_dest, activity.navController.value?.currentDestination?.id)
        assertTrue("Writes about the city." in shownTexts(activity.window.decorView))
        // A finger follows the author, writes to them, and, the page scrolled to its end, loads the next page of articles.
        val page = activity.supportFragmentManager.find<AuthorDetailsFragment>()!!
        val articles = page.binding.adfTeaserRecyclerView
        waitFor { articles.childCount == 5 && page.binding.adfAuthorEmailButton.isShown }
        fingerTap(page.binding.adfAuthorFollowButton)
        waitFor { page.authorsViewModel.isFollowed("Test Author") }
        assertTrue(page.authorsViewModel.isFollowed("Test Author"))
        fingerTap(page.binding.adfAuthorEmailButton)
        waitFor { shadowOf(activity).peekNextStartedActivity()?.data?.scheme == "mailto" }
        assertEquals("mailto", shadowOf(activity).nextStartedActivity?.data?.scheme)
        val scroll = page.binding.root.getChildAt(0)
        waitFor { !scroll.canScrollVertically(1).also { if (it) fingerSwipeUp(scroll) } }
        fingerTap(page.binding.adfLoadMoreButton)
        waitFor { articles.childCount == 6 }
        assertEquals(6, articles.childCount)
        // A tap on one of the author's articles opens the story, which loads.
        articles.getChildAt(0).performClick()
        waitFor { "A cyclist's guide to the city" in loadedPages(activity.window.decorView) }
        assertEquals(R.id.story_detail, activity.navController.value?.currentDestination?.id)
        assertTrue("A cyclist's guide to the city" in loadedPages(activity.window.decorView))
    }

    /** A configuration change that keeps the author page's view (its window resized, say) leaves one spacing between its articles. */
    @Test
    fun theAuthorPageKeepsOneSpacingThroughAConfigurationChange() {
        val activity = openTab(R.id.profile)
        assertTrue(activity.navigator.get().dispatchAndroidAppLink("${activity.getString(R.string.app_scheme)}://${AppConfig.cmdHost}/author?id=a1&name=Test%20Author"))
        waitFor { activity.supportFragmentManager.find<AuthorDetailsFragment>()?.view != null }
        val articles = activity.supportFragmentManager.find<AuthorDetailsFragment>()!!.binding.adfTeaserRecyclerView
        activity.onConfigurationChanged(activity.resources.configuration)
        assertEquals(1, articles.itemDecorationCount)
    }

    @Test
    fun theVideoTabsSearchIconSearchesTheWordsTyped() {
        val activity = openTab(R.id.video)
        val icon = { activity.supportFragmentManager.find<ch.valneZa.i20Min.video.ui.VideoPortalFragment>()?.view?.findViewById<View>(R.id.ffSearchView) }
        waitFor { icon()?.isShown == true && icon()!!.width > 0 }
        // Its placeholder with its word shows whole, and a finger's tap opens the search.
        assertTrue(icon()!!.width >= 48 * icon()!!.resources.displayMetrics.density)
        fingerTap(icon()!!)
        waitFor { search(activity.supportFragmentManager)?.view != null }
        val binding = search(activity.supportFragmentManager)!!.binding as SearchFragmentBinding
        binding.sfSearchEditText.setText("bike")
        binding.sfSearchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { binding.sfRecyclerView.childCount > 1 }
        // The two articles that hold the word, one under the other.
        assertEquals(2, binding.sfRecyclerView.childCount)
        assertTrue(binding.sfRecyclerView.getChildAt(1).top >= binding.sfRecyclerView.getChildAt(0).bottom)
        assertTrue("Bike lanes: a tour of the new routes" in shownTexts(binding.root))
    }

    /** The music tab's search icon opens the search, which says so when nothing matches and opens a hit's story. */
    @Test
    fun theMusicTabsSearchIconFindsAndOpensStories() {
        val activity = openMusicTab()
        waitFor { activity.findViewById<View>(R.id.ffSearchView)?.isShown == true }
        activity.findViewById<View>(R.id.ffSearchView)!!.performClick()
        waitFor { search(activity.supportFragmentManager)?.view != null }
        val binding = search(activity.supportFragmentManager)!!.binding as SearchFragmentBinding
        binding.sfSearchEditText.setText("zebra")
        binding.sfSearchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { binding.sfNoResultsPanel.isShown }
        assertTrue("No results" in shownTexts(binding.root))
        // A hit opens its story on the tab.
        binding.sfSearchEditText.setText("council")
        binding.sfSearchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { binding.sfRecyclerView.childCount > 0 }
        binding.sfRecyclerView.getChildAt(0).performClick()
        waitFor { "City council approves new bike lanes" in loadedPages(activity.window.decorView) }
        assertEquals(R.id.story_detail, activity.navController.value?.currentDestination?.id)
    }

    private fun search(fragments: FragmentManager): SearchFragment? = fragments.fragments.firstNotNullOfOrNull {
        it as? SearchFragment ?: search(it.childFragmentManager)
    }

    companion object {

        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), SearchBackend(), AuthorsBackend(), StoryBackend(), MusicBackend(), UserBackend())
    }
}
