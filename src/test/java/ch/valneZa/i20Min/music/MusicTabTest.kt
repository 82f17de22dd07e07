package ch.valneZa.i20Min.music

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.MainApplication
import ch.valneZa.i20Min.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import start.ManifestProvidersRunner
import start.MusicTabStandIn
import start.openTab
import start.shownTexts
import start.waitFor

/**
 * The music tab as a user meets it: the Podcasts page lists the channels of the configured feeds,
 * a channel opens its episodes, and a tapped episode plays in the music player.
 */
@RunWith(ManifestProvidersRunner::class)
@Config(application = MainApplication::class)
class MusicTabTest {
    @Test
    fun aTappedEpisodeOfAPodcastPlays() {
        val activity = openMusicTab()
        tap(activity, "Podcasts") { generateSequence(it) { v -> v.parent as? View }.first { v -> v is TabLayout.TabView } }
        tap(activity, "Morning Talk", ::row)
        tap(activity, "Monday", ::row)

        waitFor { activity.musicPlayerViewModel.playbackState.value?.isPlaying == true }
        assertEquals("__PODCASTS__podcastChannel0/episode0", activity.musicPlayerViewModel.nowPlaying.value?.mediaId)
    }

    companion object {
        @ClassRule @JvmField
        val standIn = MusicTabStandIn()
    }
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

internal fun row(view: View): View = generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView }

/** The shown lists in [view], the lists in a list's rows (a pager's pages) too. */
internal fun lists(view: View): List<RecyclerView> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> listOfNotNull(view as? RecyclerView) + (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
    else -> emptyList()
}

internal fun find(view: View, text: String): View? = when {
    !view.isShown -> null
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    view is TextView && view.text.toString() == text -> view
    else -> null
}
