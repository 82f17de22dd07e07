/*
 * Declares the commands that set up and feed the engine: creating it from a script, starting it,
 * updating the user, data, session and state, migrating state, computing a delta and caching
 * events. Several calls take the same trio of a segment map, a set of strings and LookalikeData.
 */
package app.engine.rx;

import com.welredor.android.engine.model.Event;
import com.welredor.android.engine.model.LookalikeData;

import app.query.functions.InternalStateMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public interface EngineOperations {
    void create(String script);

    /**
     * The wildcard value type lets callers pass, for example, a Map<String, ArrayList<String>>
     * without copying it into a Map<String, List<String>>.
     */
    void start(
            String userId,
            String sessionId,
            Map<String, ? extends List<String>> thirdPartyData,
            Set<String> segments,
            LookalikeData lookalikeData,
            String externalState
    );

    void updateUser(
            String apiKey,
            String userId,
            String sessionId,
            Map<String, ? extends List<String>> segment,
            Set<String> keys,
            LookalikeData lookalikeData
    );

    void updateData(
            String userId,
            Map<String, ? extends List<String>> thirdPartyData,
            LookalikeData lookalikeData,
            Set<String> segments
    );

    void updateSession(String userId, String sessionId);

    String updateExternalState(
            String name,
            boolean publicOrPrivate,
            String persistence,
            String dtoJson
    );

    void updateInternalState(InternalStateMap stateMap);

    /**
     * Returns two results at once as a kotlin Pair, InternalStateMap first and String second.
     */
    Pair<InternalStateMap, String> mergeMigratedStates();

    void migrateDirect(InternalStateMap state);

    void migrateViaCache(
            String apiKey,
            String userIdHash,
            Map<String, ? extends List<String>> segments,
            Set<String> alias,
            LookalikeData lookalikeData
    );

    /**
     * Takes two InternalStateMap values and returns the difference between them as a String.
     */
    String calculateDelta(InternalStateMap oldState, InternalStateMap currentState);

    void setEventsCache(List<Event> events);
}
