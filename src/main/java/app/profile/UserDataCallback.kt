/*
 * Hands the profile map to the Flutter result, then tells the profile overview channel whether to
 * show a red dot, which it does when the fragment's activitiesCount is above zero.
 */
package app.profile

import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment
import io.flutter.plugin.common.MethodChannel.Result as FlutterMethodResult

class UserDataCallback(
    private val result: FlutterMethodResult,
    private val fragment: ProfileFragment
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val userData = data as Map<String, Any>
        result.success(userData)
        fragment.invokeOnChannel(
            "com.yourcompany.20Min2019/ProfileOverview",
            "redDotShouldAppear",
            fragment.activitiesCount > 0
        )
    }
}

// The profile channel's name for this reply (getProfile).
typealias ProfileDataCallback = UserDataCallback
