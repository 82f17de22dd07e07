package app.crdt.codec;

import com.welredor.queryengine.state.CRDTState;

import kotlin.jvm.functions.Function1;

/**
 * A payload that wraps a limit ({@link IsPlayedCallback}).
 */
public interface LimitState extends StateNode2 {

    @Override
    boolean isEmpty();

    /**
     * clean may return any StateNode2 and so lose the LimitState type. cleanLimit is the
     * counterpart that keeps it.
     */
    @Override
    StateNode2 clean();

    /** Applies {@code f} to the wrapped states, keeping this kind of payload. */
    LimitState map(Function1<? super CRDTState, CRDTState> f);

    /** The wrapped limit. */
    IsPlayedCallback getValue();

    /** A copy of this payload with its wrapped limit replaced by {@code v}. */
    LimitState withValue(IsPlayedCallback v);

    /** Like {@link #map}, but the result may be any {@link StateNode2}. */
    StateNode2 collect(Function1<? super CRDTState, CRDTState> f);

    /** The {@link #clean} counterpart that keeps the result a {@link LimitState}. */
    LimitState cleanLimit();
}
