package ch.valneza.unity.push.model

/**
 * A push group as the settings list shows it: its name, label, whether it is a separator, whether
 * the config turns it on by default, and whether the device is subscribed to it.
 */
data class PushGroupItemSub(
    var name: String = "",
    var label: String = "",
    var type: String = "",
    var default: Boolean = false,
    var isSubscribed: Boolean = false
)
