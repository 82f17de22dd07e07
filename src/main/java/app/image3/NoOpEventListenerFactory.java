/*
 * Subclass of InterpreterHelper that adds no behaviour of its own.
 */
package app.image3;

public final class NoOpEventListenerFactory extends InterpreterHelper {

    public NoOpEventListenerFactory() {
        super(0);
    }
}
