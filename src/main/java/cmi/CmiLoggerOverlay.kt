package cmi

import analyticssdk.LoggerOverlaySource
import ch.valneza.unity.di.AppScope
import javax.inject.Inject

/** The CMI measurement's lines for the event-logger overlay (Lessentiel builds). */
@AppScope
class CmiLoggerOverlay @Inject constructor() : LoggerOverlaySource("CMI")
