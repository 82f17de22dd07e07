package app.crdt.codec

/**
 * A node of the CRDT state tree: optional commands and a payload.
 */
data class StateNode(
    val commands: Commands?,
    val payload: StateNode2,
) {

    /**
     * Only the payload is cleaned; commands stay unchanged.
     */
    fun clean(): StateNode {
        return copy(payload = payload.clean())
    }

    fun isEmpty(): Boolean { return payload.isEmpty() }

    companion object {
        /**
         * Lets Java callers use StateNode.apply(commands, payload) as a static method.
         */
        @JvmStatic
        @JvmName("apply")
        fun apply(commands: Commands?, payload: StateNode2): StateNode = StateNode(commands, payload)
    }
}
