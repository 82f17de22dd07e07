/*
 * Binds ArticleValsavelSectionViewHolder to SectionItem values and checks the title, the two icons
 * and the click. With the incentives layout, the section icon is hidden, and a tap hands the
 * item's teaser to the setParameters callback with CommunityButton.NONE. With another layout, the
 * icon shows and a null title gives empty text. With no teaser, a tap never reaches the callback.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import android.view.LayoutInflater
import android.view.View
import app.ui.viewbinding.ArticleValsavelSectionBinding
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.SectionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ArticleValsavelSectionViewHolderTest {

    private val binding = ArticleValsavelSectionBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
    private val holder = ArticleValsavelSectionViewHolder(binding)
    /**
     * This stays null until the callback runs, so a null after a click shows that no callback
     * happened.
     */
    private var clicked: Pair<ArticleTeaser, CommunityButton>? = null

    init {
        holder.setParameters { teaser, button -> clicked = teaser to button }
    }

    @Test
    fun incentivesHeaderHidesTheSectionIconAndTapOpensItsTeaser() {
        val teaser = ArticleTeaser(id = "a1")
        // Only title, layout and teaser are set here; the item has no icon URL.
        holder.onBind(SectionItem(title = "Deals", layout = "incentives", articleTeaser = teaser))

        assertEquals("Deals", binding.asiSectionTitleView.text.toString())
        assertEquals(View.GONE, binding.asiSectionIconView.visibility)
        // No icon URL, so the start icon stays hidden too.
        assertEquals(View.GONE, binding.asiSectionStartIconView.visibility)

        binding.root.performClick()
        assertSame(teaser, clicked?.first)
        assertEquals(CommunityButton.NONE, clicked?.second)
    }

    @Test
    fun otherHeaderShowsTheSectionIconAndATapWithoutTeaserDoesNothing() {
        holder.onBind(SectionItem(title = null, layout = "default"))

        // A null title is shown as empty text, not as the word null.
        assertEquals("", binding.asiSectionTitleView.text.toString())
        assertEquals(View.VISIBLE, binding.asiSectionIconView.visibility)

        binding.root.performClick()
        assertNull(clicked)
    }
}
