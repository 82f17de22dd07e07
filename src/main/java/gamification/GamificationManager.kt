/*
 * Tracks gamification activities, keeps their counts and points in PreferenceUtils, and exposes
 * the activity count as a flow for the tab bar badge. The tracker callbacks post to the main
 * handler, which calls schedulePointsSave. That launches a PointsAwardCoroutine in the caller's
 * scope, and awardPoints switches to the main dispatcher to run PointsDisplayCoroutine. Anonymous
 * users collect points only up to a configured cap, after which a login reminder is shown from
 * time to time; logging in resets that local tally and awards login points. Ratings skip this path
 * and drive the rating award view directly.
 */
package gamification

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.factory.Navigator
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.unitysdk.data.AppDispatchers
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.GamificationRepository
import ch.valneZa.i20Min.base.ui.DefaultArticleType
import ch.valneZa.i20Min.base.ui.TabStyle

class GamificationManager(
    internal val mainActivity: MainActivity,
    private val fbConfigObservableValues: FirebaseConfigObservableValues,
    internal val navigator: Navigator,
    internal val preferences: PreferenceUtils,
    internal val appDispatchers: AppDispatchers,
    private val applicationScope: CoroutineScope,
    internal val userSessionRepository: GamificationRepository
) : GamificationTracker {
    /**
     * Seeded from the persisted activity count; incrementActivities and resetActivitiesCount write
     * each change back to preferences.
     */
    private val mutableActivities = MutableStateFlow(value = preferences.gamificationActivities)

    /**
     * Reports 0 unless the remote flag is exactly true, so a null flag also hides the count.
     * Sharing stops 5 s after the last collector leaves and restarts with 0 as the initial value.
     */
    val gamificationActivitiesNumber: StateFlow<Int> =
        combine(mutableActivities, fbConfigObservableValues.gamificationEnabled) { activities, enabled ->
            if (enabled == true) activities else 0
        }.stateIn(mainActivity.lifecycleScope, SharingStarted.WhileSubscribed(5000L), 0)

    /**
     * The state the tab bar shows for gamification (the profile badge): the activity count, 0 while
     * gamification is off. The main activity redraws its tab bar on each change.
     */
    val currentState: StateFlow<Int> get() = gamificationActivitiesNumber

    /**
     * The streak badge level the user chose to show. No streak badges are offered to choose from,
     * so no level is ever selected.
     */
    val selectedStreakBadgeLevel: StateFlow<Int?> = MutableStateFlow<Int?>(null).asStateFlow()

    /**
     * The read and video counters start at -1, so the first increaseCount brings them to 0, which
     * is divisible by largeAwardShowCount and makes awardPoints pick the large display; with the
     * default 15 it is picked again at 15, 30 and so on. Unlike ratesCount, they are not
     * persisted.
     */
    var readArticleCount = -1
    var playVideoCount = -1
    var ratesCount = preferences.gamificationRates
    /**
     * Starts at -1 so that the first time the anonymous cap is hit it becomes 0 and the login
     * reminder shows at once.
     */
    var anonymousLoginCounter = -1

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Cached login state, read once at construction and refreshed only by onLogin and onLogout;
     * savePointsAnonymous and isLoggedIn use this copy rather than preferences.
     */
    private var loggedIn = isUserLoggedIn()

    /**
     * Remaining wait in millis before a read article is awarded; 0 for other activities
     */
    internal fun getTimeout(startTime: Long, activityType: GamificationAction): Long {
        // A non-positive startTime counts as no time elapsed, so a read article then waits the
        // whole delay. Example: a delay of 3 s and a start 1200 ms ago give 1800; a start 4 s ago
        // gives 0.
        val elapsed = if (startTime > 0L) System.currentTimeMillis() - startTime else 0L
        val minDuration = (fbConfigObservableValues.getGamificationConfig()?.shortArticleAwardDelay ?: 3) * 1000L
        return if (activityType == GamificationAction.READ_ARTICLE && elapsed < minDuration) minDuration - elapsed else 0L
    }

    internal fun increaseCount(activityType: GamificationAction) {
        when (activityType) {
            GamificationAction.READ_ARTICLE -> readArticleCount++
            GamificationAction.PLAY_VIDEO -> playVideoCount++
            else -> {}
        }
    }

    /**
     * Each value comes from the remote config, falling back to 10, 20, 30 or 200 when the config
     * or the field is missing; the login reminder uses the login value.
     */
    internal fun pointsFor(activityType: GamificationAction): Int {
        val config = fbConfigObservableValues.getGamificationConfig()
        return when (activityType) {
            GamificationAction.READ_ARTICLE -> config?.points?.article ?: 10
            GamificationAction.PLAY_VIDEO -> config?.points?.video ?: 20
            GamificationAction.COMMENT -> config?.points?.comment ?: 30
            GamificationAction.LOGIN_REMINDER, GamificationAction.LOGIN -> config?.points?.login ?: 200
        }
    }

    internal fun resetPointsAnonymous() {
        preferences.gamificationPoints = 0
        // Reset to -1 so that the next time the cap is reached, the reminder shows immediately.
        anonymousLoginCounter = -1
    }

    /**
     * Stores points locally up to the anonymous maximum; once it is reached, periodically shows the login reminder
     */
    internal suspend fun savePointsAnonymous(activityType: GamificationAction, points: Int, tabStyle: TabStyle) {
        val currentPoints = preferences.gamificationPoints
        val maxPoints = fbConfigObservableValues.getGamificationConfig()?.points?.maxAnonymousPoints ?: 200
        // Points are clamped: with a cap of 200, 190 plus 30 stores 200.
        if (currentPoints < maxPoints) {
            preferences.gamificationPoints = min(currentPoints + points, maxPoints)
        }
        val maxAnonymousPoints = fbConfigObservableValues.getGamificationConfig()?.points?.maxAnonymousPoints ?: 200
        // Checked after adding, so the activity that reaches the cap is neither counted nor
        // awarded and takes the reminder branch instead. Example: cap 200, stored 190, 10 points
        // gives 200, which is not below 200.
        if (preferences.gamificationPoints < maxAnonymousPoints) {
            if (activityType != GamificationAction.LOGIN) {
                incrementActivities()
            }
            awardPoints(activityType, points, tabStyle)
        } else {
            anonymousLoginCounter++
            val overlayShowCount = fbConfigObservableValues.getGamificationConfig()?.anonymousLoginOverlayShowCount ?: 10
            // With the default of 10, the reminder appears on the 1st, 11th, 21st capped activity,
            // never while the cached flag says logged in, and it is passed the cap as its points.
            if (anonymousLoginCounter % overlayShowCount == 0 && !loggedIn) {
                awardPoints(GamificationAction.LOGIN_REMINDER, maxAnonymousPoints, tabStyle)
            }
        }
    }

    override fun hide() {
        mainActivity.binding.gamificationPointsAwardView.hide(true)
        mainActivity.binding.gamificationRatingAwardView.hide()
    }

    fun isGamificationEnabled() = fbConfigObservableValues.gamificationEnabled.value == true

    fun incrementActivities() {
        // When gamification is off, nothing is counted or persisted.
        if (isGamificationEnabled()) {
            mutableActivities.value = mutableActivities.value + 1
            preferences.gamificationActivities = mutableActivities.value
        }
    }

    fun isUserLoggedIn() = !preferences.loggedUserId.isNullOrBlank()

    /**
     * Launches the award of points for [activityType] in [scope] when gamification is enabled
     *
     * @param startTime millis when the activity started, 0 if unknown
     */
    fun schedulePointsSave(
        activityType: GamificationAction,
        startTime: Long,
        tabStyle: TabStyle,
        scope: CoroutineScope,
    ) {
        // Only the enabled flag is checked here; opt-out only suppresses the large display in
        // awardPoints.
        if (!isGamificationEnabled()) return
        // Launched in the caller's scope, so cancelling that scope cancels the pending award;
        // startTime is handed over unchanged as the timeout argument.
        scope.launch {
            PointsAwardCoroutine(
                owner = this@GamificationManager,
                timeout = startTime,
                action = activityType,
                trackParams = tabStyle,
            ).run()
        }
    }

    /**
     * Award points gained by doing the activity, and show the dialog if necessary
     *
     * @param activityType action that was done
     * @param points points awarded
     */
    suspend fun awardPoints(
        activityType: GamificationAction,
        points: Int,
        tabStyle: TabStyle
    ) {
        val config = fbConfigObservableValues.getGamificationConfig()

        // The large display is chosen when the user has not opted out and the activity's counter
        // is a multiple of largeAwardShowCount (default 15); every action other than a read
        // article, including comments and logins, is checked against playVideoCount.
        val doShowLightbox = !(preferences.isGamificationOptOut || when(activityType) {
            GamificationAction.READ_ARTICLE -> readArticleCount % (config?.largeAwardShowCount ?: 15) != 0
            else -> playVideoCount % (config?.largeAwardShowCount ?: 15) != 0
        })

        // The display always runs on the main dispatcher, and awardPoints suspends until it
        // returns.
        withContext(appDispatchers.main) {
            PointsDisplayCoroutine(
                owner = this@GamificationManager,
                config = config,
                forceDisplay = doShowLightbox,
                action = activityType,
                points = points,
                trackParams = tabStyle,
            ).run()
        }
    }

    fun getFbConfigObservableValues(): FirebaseConfigObservableValues = fbConfigObservableValues

    fun isLoggedIn(): Boolean = loggedIn

    override fun onLogin() {
        // Only a change from anonymous to logged in resets the anonymous tally and schedules the
        // login award; startScoreTrackingIfNeed runs on every call.
        val loggedInBefore = loggedIn
        loggedIn = isUserLoggedIn()

        // don't update points count if already logged in
        if (loggedIn && !loggedInBefore) {
            preferences.gamificationPoints = 0
            anonymousLoginCounter = -1
            // Scheduled in the main activity's lifecycle scope, so the award is dropped if that
            // scope ends first.
            schedulePointsSave(
                activityType = GamificationAction.LOGIN,
                startTime = 0,
                tabStyle = DefaultArticleType,
                scope = mainActivity.lifecycleScope
            )
        }

        startScoreTrackingIfNeed()
    }

    override fun onLogout() {
        // Only the cached flag changes; stored points and the reminder counter are kept.
        loggedIn = isUserLoggedIn()
    }

    override fun onPostComment(tabStyle: TabStyle, coroutineScope: CoroutineScope): Boolean {
        // The result tells whether an award will be attempted; the post runs schedulePointsSave
        // later on the main thread, after this method has returned.
        return if (isGamificationEnabled() && !preferences.isGamificationOptOut) {
            mainHandler.post(Runnable { schedulePointsSave(GamificationAction.COMMENT, 0, tabStyle, coroutineScope) })
            true
        } else false
    }

    override fun onPlayVideo(coroutineScope: CoroutineScope) {
        // Unlike comments, there is no opt-out check here; schedulePointsSave still drops the
        // award when gamification is off.
        mainHandler.post(Runnable { schedulePointsSave(GamificationAction.PLAY_VIDEO, 0, tabStyle = DefaultArticleType, coroutineScope) })
    }

    override fun onRate(viewBtn: View, tabStyle: TabStyle, coroutineScope: CoroutineScope) {
        val config = fbConfigObservableValues.getRatingAnimationConfig()
        // A disabled or missing rating config returns before counting, so ratesCount only grows
        // while the animation is enabled.
        if (config?.enabled != true)
            return

        ratesCount = ratesCount.plus(1)
        preferences.gamificationRates = ratesCount

        // Without largeAwardShowCount the divisor is Int.MAX_VALUE, so the large award needs that
        // many rates. With 5, it shows on the 5th and 10th rates.
        val doShowLightbox = ratesCount % (config.largeAwardShowCount ?: Int.MAX_VALUE) == 0
        mainActivity.binding.gamificationRatingAwardView.display(
            gamificationConfig = config,
            expanded = doShowLightbox,
            tabStyle = tabStyle,
            rateButton = viewBtn,
        )
    }

    override fun onReadArticle(startTime: Long, tabStyle: TabStyle, coroutineScope: CoroutineScope) {
        // Posted to the main thread like the other tracker callbacks, forwarding the article's
        // start time.
        mainHandler.post(Runnable { schedulePointsSave(GamificationAction.READ_ARTICLE, startTime, tabStyle, coroutineScope) })
    }

    fun resetActivitiesCount() {
        val count = 0
        preferences.gamificationActivities = count
        // Clears both the stored and the live count, so the tab badge drops to 0 at once.
        mutableActivities.value = count
    }

    fun resetUi() {
        // Each call counts one more session and clears the temporary hide flag.
        preferences.gamificationSessionCount = preferences.gamificationSessionCount + 1
        preferences.isGamificationHideTemporary = false
    }

    override fun startScoreTrackingIfNeed() {
        // Launched in the application scope rather than the activity's, and each call starts a new
        // launcher.
        applicationScope.launch { ScoreTrackingLauncher(owner = this@GamificationManager).run() }
    }
}
