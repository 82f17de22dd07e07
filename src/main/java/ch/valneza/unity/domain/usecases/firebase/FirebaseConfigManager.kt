package ch.valneza.unity.domain.usecases.firebase

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import javax.inject.Inject

/** Gives the app's start-up code the remote-config repository, whose state its observers follow. */
class FirebaseConfigManager @Inject constructor(
    val fbConfigRepository: UnityFBConfigRepository
)
