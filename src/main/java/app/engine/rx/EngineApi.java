package app.engine.rx;

import com.welredor.android.engine.EngineEventTracker;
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
 * Redeclares the parent methods with raw types. The generic signatures live in EngineOperations,
 * QueryStatesSource and SegmentsSource, so a parameter type change must be made there too.
 * Closeable is also inherited here.
 */
public interface EngineApi extends EngineOperations, EngineEventTracker, QueryStatesSource, SegmentsSource, SchedulerProvider, Closeable {

    @Override
    String calculateDelta(InternalStateMap oldState, InternalStateMap currentState);

    @Override
    void create(String script);

    @Override
    Scheduler engineScheduler();

    @Override
    Observable getQueryStatesObservable();

    /**
     * Raw Pair here. In EngineOperations it is typed as an InternalStateMap paired with a String.
     */
    @Override
    Pair mergeMigratedStates();

    @Override
    void migrateDirect(InternalStateMap state);

    @Override
    void migrateViaCache(String apiKey, String userIdHash, Map segments, Set alias, LookalikeData lookalikeData);

    @Override
    Observable querySegmentsObservable();

    @Override
    void setEventsCache(List events);

    @Override
    void start(String userId, String sessionId, Map thirdPartyData, Set segments, LookalikeData lookalikeData, String externalState);

    @Override
    void updateData(String userId, Map thirdPartyData, LookalikeData lookalikeData, Set segments);

    @Override
    String updateExternalState(String name, boolean publicOrPrivate, String persistence, String dtoJson);

    @Override
    void updateInternalState(InternalStateMap stateMap);

    @Override
    void updateSession(String userId, String sessionId);

    @Override
    void updateUser(String apiKey, String userId, String sessionId, Map segment, Set keys, LookalikeData lookalikeData);
}
