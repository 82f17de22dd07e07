/*
 * Builds a UserStateInputs from three values that RxJava combines, adding a UserIdAndSessionId and
 * a flag fixed at construction.
 */
package app.engine.rx;

import com.welredor.android.engine.model.LookalikeData;

import app.engine.state.UserStateInputs;
import app.event.tracking.UserIdAndSessionId;

import io.reactivex.functions.Function3;

import java.util.Map;

public final class StateFactory3 implements Function3 {
    public final UserIdAndSessionId dependencies;
    public final boolean enabled;

    public StateFactory3(UserIdAndSessionId userIdAndSessionId, boolean enabled) {
        this.dependencies = userIdAndSessionId;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object segments, Object lookalikeData, Object isEnabled) {
        // Each raw argument is cast, so an emission of another type throws ClassCastException
        // here; the stored flag is boxed and passed beside the per-call isEnabled value.
        return new UserStateInputs(this.dependencies, (Boolean) this.enabled, (Map) segments, (LookalikeData) lookalikeData, (Boolean) isEnabled);
    }
}
