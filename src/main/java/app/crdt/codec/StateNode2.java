package app.crdt.codec;

/**
 * The payload of a {@link StateNode}.
 */
public interface StateNode2 {

    /**
     * The result may be a different payload type. LimitState adds cleanLimit to keep its own type.
     */
    StateNode2 clean();

    boolean isEmpty();
}
