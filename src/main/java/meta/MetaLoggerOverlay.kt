package meta

import analyticssdk.LoggerOverlaySource
import ch.valneza.unity.di.AppScope
import javax.inject.Inject

/** The Meta content tracker's lines for the event-logger overlay. */
@AppScope
class MetaLoggerOverlay @Inject constructor() : LoggerOverlaySource("Meta")
