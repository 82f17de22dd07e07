package app.logger.overlay

import com.melrefen.internal.LoggerOverlay
import kotlinx.coroutines.CoroutineScope

// coroutine block that re-syncs the overlay's UI
internal fun overlayRefreshCoroutine(overlay: LoggerOverlay): suspend CoroutineScope.() -> Unit = { overlay.syncUi() }
