/*
 * Checks which rows RadioDividerItemDecorator gives a bottom offset. A RecyclerView is laid out
 * over four items: three tracks and an ad between the second and third. The test reads each
 * attached child's offsets. The decorator and the adapter read the same mutable list, so the
 * decorator sees the same items that the views were created for.
 */
package ch.valneZa.i20Min.music.ui.radio

import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.music.domain.model.MusicItem
import ch.valneza.tmn.data.models.local.music.MusicItemType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RadioDividerItemDecoratorTest {

    @Test
    fun tracksGetADividerBetweenThemButNotNextToAnAd() {
        val context = RuntimeEnvironment.getApplication()
        val items = mutableListOf(
            MusicItem(id = "a", type = MusicItemType.HISTORY_TRACK),
            MusicItem(id = "b", type = MusicItemType.HISTORY_TRACK),
            MusicItem(id = "ad", type = MusicItemType.AD),
            MusicItem(id = "c", type = MusicItemType.HISTORY_TRACK),
        )
        // A divider height of 3 shows up directly as a bottom offset of 3.
        val divider = ShapeDrawable().apply { intrinsicHeight = 3 }
        val recycler = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        recycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = items.size
        }
        // The children are plain Views with no content, and all four are laid out within 400 px,
        // so childCount matches the item count.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 100, 400)
        val decorator = RadioDividerItemDecorator(items, divider)

        val bottoms = (0 until recycler.childCount).map { i ->
            Rect().also { decorator.getItemOffsets(it, recycler.getChildAt(i), recycler, RecyclerView.State()) }.bottom
        }
        // a→b are both tracks, so 3; b sits above the ad, so 0; the ad itself gets 0; c is last,
        // so 0.
        assertEquals(listOf(3, 0, 0, 0), bottoms)
    }
}
