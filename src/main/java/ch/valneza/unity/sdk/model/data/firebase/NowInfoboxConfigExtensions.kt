package ch.valneza.unity.sdk.model.data.firebase

/** The "now" info box shows when its config is there and enabled ("true", any case). */
fun NowInfoboxConfig?.isEnabledToDisplay(): Boolean = this?.enabled.toBoolean()
