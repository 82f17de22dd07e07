/*
 * Gathers engine operations, event tracking, the query-state and segment streams, the engine
 * Scheduler and closing into one interface. Code that needs the whole engine can depend on this
 * type instead of its six parents. The parents only declare methods, so the order of calls an
 * implementation needs is set by that implementation. Query states arrive as pairs of a string and
 * an InternalStateMap; segments arrive as pairs of a string and a list of strings.
 */
package app.engine.rx;

import com.welredor.android.engine.EngineEventTracker;
import com.welredor.android.engine.model.Event;
import com.welredor.android.engine.model.LookalikeData;

import app.query.functions.InternalStateMap;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.io.Closeable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

/**
 * Redeclares the parent methods with their generic types (from EngineOperations,
 * QueryStatesSource and SegmentsSource), so a parameter type change must be made there too.
 * Closeable is also inherited here.
 */
public interface EngineApi extends EngineOperations, EngineEventTracker, QueryStatesSource, SegmentsSource, SchedulerProvider, Closeable {

    @Override
    String calculateDelta(InternalStateMap oldState, InternalStateMap currentState);

    @Override
    void create(String script);

    /**
     * Comes from SchedulerProvider; it is redeclared here so EngineApi lists every engine entry
     * point in one place.
     */
    @Override
    Scheduler engineScheduler();

    /**
     * Both QueryStatesSource and the Observable type here carry the same Pair of String and
     * InternalStateMap.
     */
    @Override
    Observable<Pair<String, InternalStateMap>> getQueryStatesObservable();

    /**
     * The merged state paired with its encoded form.
     */
    @Override
    Pair<InternalStateMap, String> mergeMigratedStates();

    @Override
    void migrateDirect(InternalStateMap state);

    @Override
    void migrateViaCache(String apiKey, String userIdHash, Map<String, ? extends List<String>> segments, Set<String> alias, LookalikeData lookalikeData);

    @Override
    Observable<Pair<String, List<String>>> querySegmentsObservable();

    @Override
    void setEventsCache(List<Event> events);

    @Override
    void start(String userId, String sessionId, Map<String, ? extends List<String>> thirdPartyData, Set<String> segments, LookalikeData lookalikeData, String externalState);

    @Override
    void updateData(String userId, Map<String, ? extends List<String>> thirdPartyData, LookalikeData lookalikeData, Set<String> segments);

    /**
     * The String result is handed back to the caller; what it holds is left to the implementation.
     */
    @Override
    String updateExternalState(String name, boolean publicOrPrivate, String persistence, String dtoJson);

    @Override
    void updateInternalState(InternalStateMap stateMap);

    @Override
    void updateSession(String userId, String sessionId);

    @Override
    void updateUser(String apiKey, String userId, String sessionId, Map<String, ? extends List<String>> segment, Set<String> keys, LookalikeData lookalikeData);
}
