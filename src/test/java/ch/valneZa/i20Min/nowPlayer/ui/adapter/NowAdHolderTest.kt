/*
 * Checks NowAdHolder against a NowAdViewCache that several holders share. Each holder's display,
 * resume and pause callbacks add a tagged string to one events list. The tests bind items, call
 * playItem and stopItem, and then compare the list against the expected order. The first test
 * expects that binding an id already bound through another holder on the same cache fires no
 * second display event.
 */
package ch.valneZa.i20Min.nowPlayer.ui.adapter

import android.view.LayoutInflater
import android.widget.FrameLayout
import ch.valneZa.i20Min.nowPlayer.databinding.NowAdItemBinding
import ch.valneZa.i20Min.nowPlayer.domain.model.NowAdItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NowAdHolderTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each callback adds "<kind> <id>", so the list records both the order of the calls and the ad
     * each one was for.
     */
    private val events = mutableListOf<String>()

    private fun holder(cache: NowAdViewCache) = NowAdHolder(
        NowAdItemBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false),
        cache,
        adDisplayCallback = { events += "show $it" },
        adResumeCallback = { events += "resume $it" },
        adPauseCallback = { events += "pause $it" }
    )

    @Test
    fun anAdIsRequestedOncePerIdAcrossHoldersSharingTheCache() {
        val cache = NowAdViewCache()
        holder(cache).onBind(NowAdItem("now-instream-pos1"), 1)
        val second = holder(cache)
        second.onBind(NowAdItem("now-instream-pos1"), 1)
        // Rebinding the same holder to a new id fires a display for pos2. Play and stop then act
        // only on this last-bound item.
        second.onBind(NowAdItem("now-instream-pos2"), 3)

        second.playItem()
        second.stopItem()

        assertEquals(
            listOf("show now-instream-pos1", "show now-instream-pos2", "resume now-instream-pos2", "pause now-instream-pos2"),
            events
        )
        // bindPosition follows the latest onBind, so it is 3, not the earlier 1.
        assertEquals(3, second.bindPosition)
    }

    @Test
    fun aHolderWithoutAnAdItemFiresNoAdCallbacks() {
        val holder = holder(NowAdViewCache())
        // With a null item the holder has no ad, so the later play and stop must record nothing.
        holder.onBind(null, 0)
        holder.playItem()
        holder.stopItem()
        assertEquals(emptyList<String>(), events)
    }
}
