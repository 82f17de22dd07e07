package identity

import app.quiz.user.ApplicationInfo
import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils

/** The id under which this user plays quizzes in [applicationInfo]'s app: the app's user id. */
class UserIdentity(private val userInfoUtils: UserInfoUtils, val applicationInfo: ApplicationInfo) {
    val ID: String
        get() = userInfoUtils.userId
}
