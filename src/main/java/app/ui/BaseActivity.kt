/*
 * Base activity that serves getDelegate from a lazily built delegate and swallows throwables from
 * touch dispatch and back navigation. It also observes the system auto-rotation setting. The
 * observer is registered in onCreate and unregistered in onDestroy, so it is active only for the
 * activity's lifetime.
 */
package app.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import ch.valneZa.i20Min.music.ui.podcasts.details.DetailsThunk
import ch.valneza.unity.ui.base.misc.extensions.setOrientation
import ch.valneza.unitysdk.language.UnityMultiLangFactory

open class BaseActivity : AppCompatActivity() {
    val settingsObserver: SettingsObserver = SettingsObserver(this, Handler(Looper.getMainLooper()))
    /**
     * lazy builds the delegate once, on first getDelegate call, then returns the same instance.
     */
    val delegateHolder: Lazy<AppCompatDelegate> = lazy(DetailsThunk(this, 1) as () -> AppCompatDelegate)

    // Wraps the default delegate for multi-language support
    fun createDelegate(): AppCompatDelegate {
        return UnityMultiLangFactory.Factory.buildDelegate(super.getDelegate(), this)
    }

    final override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        try {
            return super.dispatchTouchEvent(motionEvent)
        } catch (thr: Throwable) {
            // Returning false reports the event as not consumed.
            return false
        }
    }

    /**
     * final, so subclasses cannot bypass the lazily built delegate.
     */
    final override fun getDelegate(): AppCompatDelegate {
        return delegateHolder.value
    }

    override fun onBackPressed() {
        try {
            super.onBackPressed()
        } catch (ex: Throwable) {
            // ignored
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setOrientation()
        // notifyForDescendants is true, so changes under this setting's URI also reach the
        // observer.
        contentResolver.registerContentObserver(Settings.System.getUriFor("accelerometer_rotation"), true, this.settingsObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer was built with this activity, so it must be unregistered when the activity
        // is destroyed.
        contentResolver.unregisterContentObserver(this.settingsObserver)
    }
}
