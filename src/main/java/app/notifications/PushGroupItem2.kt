package app.notifications

/**
 * One push group row of the onboarding: its label, the group's name (the id sent when subscribing)
 * and whether its switch is on.
 */
class PushGroupItem2(
    val title: String?,
    val name: String?,
    @JvmField var selected: Boolean
)
