/*
 * Builds an EngineStartState from six values that RxJava combines, adding a UserIdAndSessionId
 * held from construction.
 */
package app.engine.rx;

import com.welredor.android.engine.model.LookalikeData;

import app.engine.state.EngineStartState;
import app.engine.state.Quadruple;
import app.query.functions.InternalStateMap;

import app.event.tracking.UserIdAndSessionId;

import io.reactivex.functions.Function6;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class StateFactory6 implements Function6 {
    public final UserIdAndSessionId dependencies;

    public StateFactory6(UserIdAndSessionId userIdAndSessionId) {
        this.dependencies = userIdAndSessionId;
    }

    @Override
    public final Object apply(Object id, Object stateBundle, Object segments, Object lookalike, Object isEnabled, Object count) {
        Integer countValue = (Integer) count;
        Boolean enabled = (Boolean) isEnabled;
        LookalikeData lookalikeData = (LookalikeData) lookalike;
        Map segment = (Map) segments;
        Quadruple bundle = (Quadruple) stateBundle;
        String idValue = (String) id;
        // Unpack the combined state, the two lists and the pair
        InternalStateMap state = (InternalStateMap) bundle.first;
        List firstList = (List) bundle.second;
        List secondList = (List) bundle.third;
        Pair pair = (Pair) bundle.fourth;
        // The constructor takes the id, then the held identity, then the four bundle parts, split
        // by the segment map and LookalikeData, then the flag and count.
        return new EngineStartState(idValue, this.dependencies, state, firstList, secondList, segment, lookalikeData, pair, enabled, countValue);
    }
}
