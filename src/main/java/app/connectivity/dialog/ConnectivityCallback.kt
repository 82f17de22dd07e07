package app.connectivity.dialog

/**
 * The no-connection dialog's reaction to a connectivity update: kind 0 closes the
 * [ConnectivityDialogFragment] target once the device is online again.
 */
class ConnectivityCallback(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 0 && value == true) {
            (target as ConnectivityDialogFragment).dismiss()
        }
        return Unit
    }
}
