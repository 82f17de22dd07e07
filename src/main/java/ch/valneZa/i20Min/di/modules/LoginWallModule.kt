package ch.valneZa.i20Min.di.modules

import ch.valneZa.i20Min.base.domain.zephr.UserJourneyUseCase
import ch.valneZa.i20Min.base.domain.zephr.ZephrLoginWall
import ch.valneZa.i20Min.base.domain.zephr.ZephrLoginWallNavigator
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unitysdk.data.AppDispatchers
import dagger.Module
import dagger.Provides

/** The Zephr login wall of the main activity's screens; its navigator opens the wall's overlays. */
@Module
class LoginWallModule {

    /** Unscoped: each screen gets a wall of its own, with its own pending timers and offsets. */
    @Provides
    fun provideZephrWall(
        navigation: ZephrLoginWallNavigator?,
        journeyUseCase: UserJourneyUseCase,
        dispatcher: AppDispatchers,
        fbConfigValuesProvider: FirebaseConfigValuesProvider
    ): ZephrLoginWall = ZephrLoginWall(navigation, journeyUseCase, dispatcher, fbConfigValuesProvider)
}
