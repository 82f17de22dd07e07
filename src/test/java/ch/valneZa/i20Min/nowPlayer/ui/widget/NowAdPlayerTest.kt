/*
 * Drives NowAdPlayer's skip button through a single ad that is not skippable. The player is built
 * from the application's dependency graph and given inflated ad controls plus a callback for the
 * end of the intro. A hand-made STARTED event is then passed to its private onImaAdEvent method by
 * reflection. The test expects the skip button to start disabled, to be enabled after five seconds
 * of main-looper time, and to end the intro when clicked.
 */
package ch.valneZa.i20Min.nowPlayer.ui.widget

import android.os.Looper
import android.view.LayoutInflater
import app.injection.AppComponent
import ch.valneZa.i20Min.MainApplication
import ch.valneZa.i20Min.nowPlayer.databinding.NowInlineVideoAdsButtonsBinding
import ch.valneZa.i20Min.nowPlayer.domain.NowAdTagProvider
import ch.valneZa.i20Min.nowPlayer.domain.NowImaSdkSettingsProvider
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.ads.interactivemedia.v3.api.AdEvent
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.ManifestProvidersRunner

/** An ad that IMA does not call skippable counts down on its skip button, which then ends the intro. */
@RunWith(ManifestProvidersRunner::class)
@Config(application = MainApplication::class)
class NowAdPlayerTest {

    @Test
    fun anAdNotSkippableCountsDownAndThenSkips() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // The graph is read as the nested appComponent of the app's AppComponent. Its providers
        // supply the player's three constructor arguments.
        val base = (app.appComponent as AppComponent).appComponent
        val adPlayer = NowAdPlayer(NowAdTagProvider(base.unityTargetConfig(), base.provideUnityPreferenceUtils()),
            NowImaSdkSettingsProvider(), base.getFirebaseConfigValuesProvider())
        val controls = NowInlineVideoAdsButtonsBinding.inflate(LayoutInflater.from(app))
        var introEnded = false
        // Only the controls and the last lambda matter here. The lambda sets introEnded, so the
        // effect of the click can be checked.
        adPlayer.init("unit", null, null, controls, null, null) { introEnded = true }

        // IMA's event for an ad that starts and is not skippable.
        val started = object : AdEvent {
            override fun getType() = AdEvent.AdEventType.STARTED
            override fun getAd() = object : Ad {
                override fun isSkippable() = false
                override fun getDuration() = 30.0
            }
            override fun getAdData(): Map<String, String>? = null
        }
        // onImaAdEvent is private, so it is reached by reflection. Renaming it or changing its
        // parameter type breaks this lookup when the test runs, not when it compiles.
        NowAdPlayer::class.java.getDeclaredMethod("onImaAdEvent", AdEvent::class.java)
            .apply { isAccessible = true }.invoke(adPlayer, started)
        assertFalse(controls.nivabSkipAdButton.isEnabled)

        // idleFor moves the main looper's clock ahead by five seconds and runs the tasks that fall
        // due in that time. The countdown must finish within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(controls.nivabSkipAdButton.isEnabled)
        controls.nivabSkipAdButton.performClick()
        assertTrue(introEnded)
    }
}
