// Stand-in for the in-read ad SDK (tv.melsadex.sdk): a placement's settings; there is no ad
// server here, so debugging has nothing to show.
package tv.melsadex.sdk

class AdPlacementSettings private constructor() {
    class Builder {
        fun enableDebug(): Builder = this

        fun build() = AdPlacementSettings()
    }
}
