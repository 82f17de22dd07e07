/*
 * Maps a Pair to its second element, cast to QueryStates.
 */
package app.analytics

import app.query.functions.QueryStates

internal object PairSecondMapper : Function1<Pair<*, *>, QueryStates> by { 
it.second as QueryStates 
}
