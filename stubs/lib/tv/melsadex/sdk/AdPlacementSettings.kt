// Stand-in for the in-read ad SDK (tv.melsadex.sdk): a placement's settings (debug flag).
package tv.melsadex.sdk

class AdPlacementSettings private constructor(val debug: Boolean) {
    class Builder {
        private var debug = false

        fun enableDebug(): Builder = apply { debug = true }

        fun build() = AdPlacementSettings(debug)
    }
}
