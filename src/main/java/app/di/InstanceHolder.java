/*
 * Holds the one shared SimpleFactory that SimpleFactory.create() returns.
 */
package app.di;

public abstract class InstanceHolder {
    public static final SimpleFactory INSTANCE = new SimpleFactory(0);
}
