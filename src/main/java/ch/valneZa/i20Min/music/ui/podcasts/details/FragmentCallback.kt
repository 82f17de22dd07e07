/*
 * Packs several unrelated callbacks into one function type, chosen by kind. Target and arg are
 * cast to whatever that branch needs, so a mismatched pairing throws ClassCastException when
 * invoked. Kind 0 returns the click handler's result, and every other branch returns Unit.
 */
package ch.valneZa.i20Min.music.ui.podcasts.details

import android.os.Build
import app.notifications.OnboardingDialog
import ch.valneZa.i20Min.music.domain.model.MusicItem
import ch.valneZa.i20Min.ui.custom.PocTabbarOverlayFragment
import io.flutter.plugin.common.MethodChannel.Result as FlutterMethodResult

class FragmentCallback(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> PodcastDetailsFragment.onMusicItemClick(target as PodcastDetailsFragment, arg as MusicItem)
            1 -> {
                // the notification permission has to be requested at runtime from API 33 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (target as OnboardingDialog).notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                }
                Unit
            }
            2 -> {
                (target as FlutterMethodResult).success(arg as Map<*, *>)
                Unit
            }
            else -> {
                // A null argument counts as false, so only an explicit true triggers back
                // navigation.
                if ((arg as Boolean?) == true) {
                    (target as PocTabbarOverlayFragment).activity?.onBackPressed()
                }
                Unit
            }
        }

    }
}
