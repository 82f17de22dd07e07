/*
 * Builds the two login-wall controllers from their collaborators. UnityLoginWallImpl gets session
 * info and a navigator, and CommentingOverlayController gets an overlay host and the Firebase
 * config values. Neither provider is scoped, so every injection point receives a fresh object.
 */
package di

import app.overlay2.CommentingOverlayController
import app.overlay2.CustomOverlayHost
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.app.loginwall.UnityLoginWall
import ch.valneza.unity.domain.usecases.app.loginwall.UnityLoginWallImpl
import ch.valneza.unity.domain.usecases.app.loginwall.UnityLoginWallNavigator
import dagger.Module
import dagger.Provides

@Module
class LoginWallModule {

    @Provides
    fun provideUnityLoginWall(
        sessionInfo: UnityUserSessionInfo,
        navigation: UnityLoginWallNavigator
    ): UnityLoginWall = UnityLoginWallImpl(sessionInfo, navigation)

    @Provides
    fun provideCustomLoginWall(
        navigation: CustomOverlayHost,
        fbConfigValuesProvider: FirebaseConfigValuesProvider,
    ): CommentingOverlayController = CommentingOverlayController(navigation, fbConfigValuesProvider)
}
