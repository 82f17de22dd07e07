package gamification

import android.view.View
import kotlinx.coroutines.CoroutineScope
import ch.valneZa.i20Min.base.ui.TabStyle

/**
 * The gamification actions that screens report: read article, play video, comment, rate, login
 * and logout, plus hiding the award views and the one-off score tracking.
 */
interface GamificationTracker {
    fun hide()

    fun onLogin()

    fun onLogout()

    /** @return whether an award was posted */
    fun onPostComment(tabStyle: TabStyle, coroutineScope: CoroutineScope): Boolean

    fun onPlayVideo(coroutineScope: CoroutineScope)

    fun onRate(viewBtn: View, tabStyle: TabStyle, coroutineScope: CoroutineScope)

    fun onReadArticle(startTime: Long, tabStyle: TabStyle, coroutineScope: CoroutineScope)

    fun startScoreTrackingIfNeed()
}
