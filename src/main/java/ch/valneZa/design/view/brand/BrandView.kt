package ch.valneZa.design.view.brand

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import ch.valneZa.design.view.brand.model.BrandImageSettings
import com.bumptech.glide.Glide

/**
 * The brand banner above a feed: a campaign image at each end (their dark forms in dark mode),
 * sized and padded as the settings say (in dp). Left-handed users get the row mirrored, so the
 * image on their side is the one nearer the thumb. A tap on either image is handed to the click
 * callback with the tapped view.
 */
class BrandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private val startImage = ImageView(context).apply { adjustViewBounds = true }
    private val endImage = ImageView(context).apply { adjustViewBounds = true }

    init {
        row.addView(startImage, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(endImage, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    fun applyImage(settings: BrandImageSettings) {
        val dark = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
        val side = dp(settings.paddingSide ?: 0)
        setPadding(side, 0, side, dp(settings.paddingBottom ?: 0))
        val isTablet = resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP
        val maxHeight = if (isTablet) settings.maxHeightTablet else settings.maxHeight
        listOf(startImage, endImage).forEach { it.maxHeight = maxHeight?.let(::dp) ?: Int.MAX_VALUE }
        load(startImage, if (dark) settings.imageLeftDark ?: settings.imageLeft else settings.imageLeft)
        load(endImage, if (dark) settings.imageRightDark ?: settings.imageRight else settings.imageRight)
    }

    fun setLeftHanded(isLeftHanded: Boolean) {
        row.layoutDirection = if (isLeftHanded) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    fun setOnImageClick(onClick: (View) -> Unit) {
        startImage.setOnClickListener { onClick(it) }
        endImage.setOnClickListener { onClick(it) }
    }

    private fun load(image: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            Glide.with(image).clear(image)
            image.visibility = View.GONE
        } else {
            image.visibility = View.VISIBLE
            Glide.with(image).load(url).into(image)
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private companion object {
        const val TABLET_MIN_WIDTH_DP = 600
    }
}
