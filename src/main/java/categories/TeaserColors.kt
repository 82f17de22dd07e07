/*
 * Picks a teaser text color by a fixed precedence and resolves it to a color int, or to null when
 * no rule applies.
 */
package categories

import android.content.Context
import androidx.core.content.ContextCompat
import ch.valneZa.i20Min.base.R
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.base.misc.extensions.isDarkModeEnabled
import ch.valneza.unity.ui.misc.extensions.model.isLifestyleTeaser
import config.AppConfig

fun ArticleTeaser?.getTextColor(
    context: Context,
    isAppTheme: Boolean = true,
    isLiked: Boolean,
    defaultColor: Boolean = true,
): Int? {
    // The first match wins: an unliked lifestyle teaser beats the liked color, and a null teaser
    // skips the lifestyle rule. With defaultColor false and outside LeMatin, dark mode picks
    // actionMenuColorPrimary and light mode gives null.
    val textColor = when {
        this?.isLifestyleTeaser() == true && !isLiked -> R.color.lifestyleNotFocused
        isAppTheme && isLiked -> R.color.communityPanelLikedColor
        defaultColor && !AppConfig.isLeMatinVersion() -> ch.valneZa.i20Min.video.R.color.videos_light
        context.isDarkModeEnabled() || AppConfig.isLeMatinVersion() -> R.color.actionMenuColorPrimary
        else -> null
    }
    return textColor?.let { ContextCompat.getColor(context, it) }
}
