package alchemer

import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import javax.inject.Provider
import survey.AlchemerUrlWrapper

/** Builds the in-app browser's URL wrapper from the user's session info, which [dependency] gives. */
class AlchemerUrlProvider(private val dependency: Provider<*>) : Provider<AlchemerUrlWrapper> {
    override fun get(): AlchemerUrlWrapper = AlchemerUrlWrapper(dependency.get() as UnityUserSessionInfo)
}
