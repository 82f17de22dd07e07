/*
 * Names each platform with a lowercase string; fromString maps a string back and falls back to
 * UNKNOWN for any name that doesn't match.
 */
package app.clientinfo

enum class Platform(val nameString: String) {
    ANDROID("android"),
    ANDROID_TV("androidtv"),
    FIRE_TV("firetv"),
    FIRE("fire"),
    UNKNOWN("unknown");

    companion object {
        fun fromString(name: String) = values().firstOrNull { it.nameString == name } ?: UNKNOWN
    }
}
