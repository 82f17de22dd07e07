package ch.valneza.unitysdk.data.repository.extensions.model

import ch.valneza.unity.sdk.model.data.ClientData
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import java.util.Locale

internal fun formatCommunityNumberShort(numberString: String?): String? {
    // Null or non-numeric input is returned unchanged.
    val longValue = numberString?.toLongOrNull() ?: return numberString
    return when {
        // Less than 1,000 → show as is
        longValue < 1_000L -> longValue.toString()

        // 1,000 to less than 1,000,000 → thousands with one decimal, “k”
        longValue < 1_000_000L ->
            String.format(Locale.US, "%.1fk", longValue / 1_000.0).replace(".0", "")

        // 1,000,000 to less than 1,000,000,000 → millions, “M”
        longValue < 1_000_000_000L ->
            // Determine if the part before “M” is ≥ 100, then display without decimal
            if (longValue / 1_000_000 < 100L)
                // 2_500_000 gives "2.5M", while 150_000_000 uses integer division and gives
                // "150M".
                String.format(Locale.US, "%.1fM", longValue / 1_000_000.0).replace(".0", "")
            else
                "${longValue / 1_000_000}M"

        // More than or equal to 1,000,000,000 → constant “999M”
        else -> "999M"
    }
}

/**
 * Converts CommunityDataDTO to CommunityData.
 * If isLiked is true and rating is "0" or null → set to "1".
 * Maps shares, comments and content ratings along with their short formatted labels.
 */
internal fun CommunityDataDTO?.toCommunityData(
    isLiked: Boolean
): CommunityData {
    // A null DTO makes every count "0".
    var contentRatings = this?.contentRatings

    // A liked item with no rating or a zero rating shows at least 1.
    if (isLiked && (contentRatings == null || contentRatings == "0")) {
        contentRatings = "1"
    }

    val shareCount = when {
        this?.shares != null -> this.shares
        else -> "0"
    }

    val commentCount = when {
        this?.comments != null -> this.comments
        else -> "0"
    }

    val ratingsLabel = when {
        contentRatings != null -> contentRatings
        else -> "0"
    }

    val shareCountLabel = formatCommunityNumberShort(when {
        this?.shares != null -> this.shares
        else -> "0"
    })

    val withFormattedCommentCount = when {
        this?.comments != null -> this.comments
        else -> "0"
    }

    val commentCountLabel = formatCommunityNumberShort(withFormattedCommentCount)
    val ratingCountLabel = formatCommunityNumberShort(contentRatings ?: "0")

    return CommunityData(
        shareCount,
        commentCount,
        ratingsLabel,
        shareCountLabel,
        commentCountLabel,
        ratingCountLabel
    )
}

/**
 * When clientData is given, the DTO values and the like adjustment are dropped. The counts are
 * null if community is null.
 */
internal fun CommunityDataDTO?.toCommunityData(
    isLiked: Boolean,
    clientData: ClientData? = null
): CommunityData {
    // Base CommunityData built from DTO and like-state
    val base = this.toCommunityData(isLiked)

    // If no clientData provided, return base
    val cd = clientData ?: return base

    // Counts come from the client data; the labels keep their defaults
    return CommunityData(
        cd.community?.shares,
        cd.community?.comments,
        cd.community?.contentRatings,
    )
}
