// Stand-in for the in-read ad SDK (tv.melsadex.sdk): the width-to-height ratio of an ad.
package tv.melsadex.sdk

data class AdRatio(val width: Int, val height: Int)
