package converters

import app.clientinfo.Platform

/** Room type converter: a platform is stored as its name string ("android", "firetv", …). */
object PlatformConverter {
    fun toPlatform(value: String?): Platform? = value?.let(Platform::fromString)

    fun fromPlatform(platform: Platform?): String? = platform?.nameString
}
