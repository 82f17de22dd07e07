/*
 * Stores the single EmptyFactory that EmptyFactory.create() returns to every caller.
 */
package app.factory;

public abstract class EmptyFactoryHolder {
    public static final EmptyFactory factory = new EmptyFactory(0);
}
