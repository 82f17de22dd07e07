package ch.valneZa.i20Min.base.domain.user

import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo

/** The app's user session, as the app's own screens and use cases take it. */
interface TmnUserSessionInfo : UnityUserSessionInfo
