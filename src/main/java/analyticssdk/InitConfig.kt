package analyticssdk

import com.melrefen.AlviOptions

/**
 * How the analytics SDK starts: whether it also writes its log to a file and whether shaking the
 * device clears the overlay, and the overlay's look.
 */
class InitConfig(
    val logToFile: Boolean,
    val shakeToClear: Boolean,
    val alviOptions: AlviOptions,
)
