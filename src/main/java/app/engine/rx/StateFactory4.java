/*
 * Builds an EngineUpdateState from four values that RxJava combines, with a key string fixed at
 * construction.
 */
package app.engine.rx;

import com.welredor.android.engine.model.LookalikeData;

import app.engine.state.EngineUpdateState;
import app.event.tracking.UserIdAndSessionId;

import io.reactivex.functions.Function4;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class StateFactory4 implements Function4 {
    public final String key;

    public StateFactory4(String key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object dependenciesAndKeys, Object segments, Object lookalike, Object isEnabled) {
        // The first argument must be a kotlin Pair whose first component is a UserIdAndSessionId
        // and whose second is a List; any other shape fails with ClassCastException.
        UserIdAndSessionId userIdAndSessionId = (UserIdAndSessionId)((Pair)dependenciesAndKeys).component1();
        List keys = (List)((Pair)dependenciesAndKeys).component2();
        Map map = (Map)segments;
        LookalikeData lookalikeData = (LookalikeData)lookalike;
        // The stored key goes first, ahead of the identity, keys, segment map, LookalikeData and
        // flag.
        EngineUpdateState state = new EngineUpdateState(this.key, userIdAndSessionId, keys, map, lookalikeData, (Boolean)isEnabled);
        return state;
    }
}
