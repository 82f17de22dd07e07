package ch.valneza.unitystory.ui.slideshow

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import ch.valneza.unity.sdk.model.data.UnityArticle
import com.bumptech.glide.Glide

/**
 * One page per slide of a slideshow story: the slide's image, fitted into the page.
 */
class SlideshowViewPagerAdapter(private val slides: List<UnityArticle.Element>) : PagerAdapter() {

    /** Ad pages mixed in among the slides; this adapter shows slides only. */
    val adsCount: Int = 0

    override fun getCount(): Int = slides.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            contentDescription = slides[position].content?.image?.caption
        }
        imageUrl(slides[position])?.let { Glide.with(imageView).load(it).into(imageView) }
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /** The slide's largest image variant, else any. */
    private fun imageUrl(slide: UnityArticle.Element): String? {
        val variants = slide.content?.image?.variants ?: return null
        return (variants["big"] ?: variants.values.firstOrNull())?.src
    }
}
