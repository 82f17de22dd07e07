package identity

import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils

/** The id under which this user plays quizzes: the app's user id. */
class UserIdentity(private val userInfoUtils: UserInfoUtils) {
    val ID: String
        get() = userInfoUtils.userId
}
