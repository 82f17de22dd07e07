/*
 * Routes gamification results to one of two fragments by a numeric type. Type 0 reports an article
 * read to the gamification tracker. Any other type fills UserGamificationFragment's point totals
 * from a map.
 */
package app.story2

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ch.valneZa.i20Min.base.ui.DefaultArticleType
import ch.valneZa.i20Min.base.ui.LifestyleTabStyle
import ch.valneZa.i20Min.ui.menu.user.UserGamificationFragment
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import gamification.GamificationTracker

class GamificationCallback(
    private val type: Int,
    private val fragment: Fragment,
) : (Any) -> Unit {
    override fun invoke(data: Any) {
        // The fragment and data casts depend on type: type 0 expects a StoryDetailsFragment and a
        // Long, other types a UserGamificationFragment and a String map.
        when (type) {
            0 -> {
                ((fragment as StoryDetailsFragment).gamification.get() as GamificationTracker)
                    .onReadArticle(
                        data as Long,
                        if (fragment.isLifestyle()) LifestyleTabStyle else DefaultArticleType,
                        fragment.lifecycleScope
                    )
            }

            else -> {
                // A missing or null entry shows as "0". For example, a map holding only
                // totalPoints = "12" leaves every other field at "0".
                data as Map<String, String?>
                (fragment as UserGamificationFragment).binding!!.totalForArticles.text =
                    data["articlePoints"] ?: "0"
                fragment.binding!!.totalForVideos.text = data["videoPoints"] ?: "0"
                fragment.binding!!.totalForComments.text = data["commentPoints"] ?: "0"
                fragment.binding!!.pointsForLogin.text = data["loginPoints"] ?: "0"
                fragment.binding!!.pointsTotal.text = data["totalPoints"] ?: "0"
            }
        }
    }
}
