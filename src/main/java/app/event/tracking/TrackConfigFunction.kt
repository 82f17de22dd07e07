/*
 * Zero-argument supplier whose behavior is fixed by the constructor used. A CreateRequestProvider
 * makes invoke call createRequest, and a PushModule makes it call getTrackConfig. variant records
 * the choice, and p1 holds the matching object.
 */
package app.event.tracking

import app.startup.PushModule

class TrackConfigFunction : Function0<Any?> {
    private val variant: Int
    private val p1: Any

    constructor(p1: CreateRequestProvider) : super() {
        variant = 0
        this.p1 = p1
    }

    constructor(p1: PushModule) : super() {
        variant = 1
        this.p1 = p1
    }

    override fun invoke(): Any? {
        return when (variant) {
            0 -> (p1 as CreateRequestProvider).createRequest()
            else -> (p1 as PushModule).getTrackConfig()
        }
    }
}
