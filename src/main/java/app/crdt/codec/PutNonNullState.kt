/*
 * Transforms a state and stores it in the shared map under the given key.
 */
package app.crdt.codec

import com.welredor.queryengine.state.CRDTState

class PutNonNullState(
    private val transform: (s: CRDTState?) -> CRDTState?,
    private val target: HashMap<Any?, CRDTState?>,
) : (Any?, CRDTState?) -> Unit {
    override fun invoke(key: Any?, state: CRDTState?) {
        val newState = transform(state)
        // A null result leaves any existing entry for the key in place; nothing is removed.
        if (newState != null) {
            target[key] = newState
        }
    }
}
