/*
 * Builds the ad-played log text on demand, adding the position only when it is non-null.
 */
package app.analytics

internal class VideoAdPlayedMessage(private val adId: String, private val position: Long?) : () -> String {
    override fun invoke(): String {
        return "Video ad played (id: $adId${if (position != null) ", position: $position" else ""})"
    }
}
