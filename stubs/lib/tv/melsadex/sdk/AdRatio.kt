// Stand-in for the in-read ad SDK (tv.melsadex.sdk): the width-to-height ratio of an ad.
package tv.melsadex.sdk

class AdRatio(width: Int, height: Int)
