package app.icons

import android.content.res.Resources
import ch.valneza.unitysdk.data.AppDispatchers

/** The map's pin icons, made from the application's resources off the main thread. */
class MapPinIconProvider(
    val resources: Resources,
    val dispatchers: AppDispatchers,
)
