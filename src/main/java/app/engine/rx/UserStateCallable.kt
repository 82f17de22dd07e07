/*
 * Loads the stored query state and returns it only if it belongs to the current user, otherwise an
 * empty QueryStateMap.
 */
package app.engine.rx

import app.functional.NoneOption
import app.functional.Option
import app.functional.SomeOption
import app.functional.toOption
import app.query.functions.QueryStateMap
import app.query.functions.QueryStates
import java.util.concurrent.Callable

internal class UserStateCallable(
    private val owner: StateSyncEngine,
    private val currentUserId: String
) : Callable<QueryStates> {

    override fun call(): QueryStates {
        val stored = owner.queryStateRepository
            .get()
            .toOption()
        // A missing store entry stays NoneOption, and a present entry survives only if its userId
        // matches.
        val matching = when (stored) {
            is NoneOption -> stored
            is SomeOption -> {
                // If stored state userId is same as current, return stored state
                val (storedUserId, storedQueryState) = stored.value

                Option.fromNullable(
                    if (currentUserId == storedUserId) {
                        storedQueryState
                    } else {
                        // A different user's state becomes None, so one user's stored state is not
                        // returned for another.
                        null
                    }
                )
            }
        }
        // No entry and a user mismatch both end in an empty map. For example, stored userId a with
        // current userId b yields QueryStateMap(emptyMap()).
        return when (matching) {
            is NoneOption -> QueryStateMap(emptyMap())
            is SomeOption -> matching.value
        }
    }
}
