/*
 * Holds the one shared StateFactory returned by StateFactory.create.
 */
package quiz2;

public abstract class StateFactoryHolder {
    public static final StateFactory INSTANCE = new StateFactory(0);
}
