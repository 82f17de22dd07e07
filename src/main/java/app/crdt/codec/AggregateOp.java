package app.crdt.codec;

/**
 * The aggregation operations.
 */
public enum AggregateOp {
    /**
     * Declaration order fixes each constant's ordinal(), so reordering changes those values.
     */
    ADD,
    MUL,
    MAX,
    MIN;
}
