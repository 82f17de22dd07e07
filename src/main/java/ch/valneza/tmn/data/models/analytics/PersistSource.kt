package ch.valneza.tmn.data.models.analytics

/** Where a story was opened from outside the app: the home-screen widget or a push notification. */
enum class PersistSource(val type: String) {
    HOME_WIDGET("home_widget"),
    PUSH_NOTIFICATION("push_notification")
}
